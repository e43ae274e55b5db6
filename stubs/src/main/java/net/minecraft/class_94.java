// Stand-in for Minecraft's ApplyBonusLootFunction.
package net.minecraft;

public record class_94(class_6880<class_1887> enchantment) {
    /**
     * Returns the function, not a builder.
     */
    public static class_94 method_455(class_6880<class_1887> enchantment) { return new class_94(enchantment); }

    @Override
    public String toString() { return "ore drops with " + enchantment.key().method_29177(); }
}
