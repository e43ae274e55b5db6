// Stand-in for Minecraft's ItemGroups: the keys of the creative tabs.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 = of("combat");
    public static final class_5321<class_1761> field_41062 = of("ingredients");

    public static class_5321<class_1761> of(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", name));
    }
}
