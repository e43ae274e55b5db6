// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public boolean creative;

    public class_1657(class_1937 world) { super(world); }

    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1753 bow)) {
            return class_1799.EMPTY;
        }
        return Stream.concat(Stream.of(hands), inventory.stream()).filter(bow.method_19268()).findFirst()
                .orElse(creative ? new class_1799(class_1802.field_8107) : class_1799.EMPTY);
    }

    public boolean method_56992() { return creative; }

    /**
     * Counts for every player here; vanilla counts only on server players.
     */
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
