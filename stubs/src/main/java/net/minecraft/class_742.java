// Stand-in for Minecraft's AbstractClientPlayerEntity; vanilla's own field-of-view factors are not rebuilt.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(class_1937 world) { super(world); }

    public float method_3118() { return 1.0F; }
}
