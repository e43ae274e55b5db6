// Stand-in for Fabric API's FabricItemGroupEntries: the entries of a creative tab being built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;

public class FabricItemGroupEntries {
    public final List<class_1792> entries;

    public FabricItemGroupEntries(List<class_1792> entries) { this.entries = entries; }

    public void addAfter(class_1792 anchor, class_1792... added) {
        entries.addAll(entries.indexOf(anchor) + 1, List.of(added));
    }
}
