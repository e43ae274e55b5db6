// Stand-in for Minecraft's Items: the vanilla items the mod and the host name.
package net.minecraft;

/**
 * Only five vanilla items exist here.
 */
public class class_1802 {
    public static final class_1792 field_8102 = register("bow", new class_1753(settings("bow")));
    /**
     * A plain item; vanilla's arrow is an ArrowItem.
     */
    public static final class_1792 field_8107 = register("arrow", new class_1792(settings("arrow")));
    public static final class_1792 field_8687 = register("emerald", new class_1792(settings("emerald")));
    public static final class_1792 field_27063 = register("amethyst_shard", new class_1792(settings("amethyst_shard")));
    public static final class_1792 field_8397 = register("gold_nugget", new class_1792(settings("gold_nugget")));

    private static class_1792.class_1793 settings(String name) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id(name)));
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id(name), item);
    }

    private static class_2960 id(String name) { return class_2960.method_60655("minecraft", name); }
}
