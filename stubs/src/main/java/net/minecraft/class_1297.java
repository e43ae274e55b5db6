// Stand-in for Minecraft's Entity.
package net.minecraft;

/**
 * Only world, position and rotation are kept.
 */
public class class_1297 {
    private final class_1937 world;
    public double x, y, z;
    public float pitch, yaw;

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_5770() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }
}
