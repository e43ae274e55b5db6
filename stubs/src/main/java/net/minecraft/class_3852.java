// Stand-in for Minecraft's VillagerProfession.
package net.minecraft;

public record class_3852(String name) {
    public static final class_3852 field_17058 = new class_3852("fletcher");
}
