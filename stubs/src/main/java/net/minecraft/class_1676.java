// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
    public double velocityX, velocityY, velocityZ;

    public class_1676(class_1937 world) { super(world); }

    /**
     * Ignores roll, divergence and shooter motion, unlike vanilla.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        velocityX = -Math.sin(y) * Math.cos(p) * speed;
        velocityY = -Math.sin(p) * speed;
        velocityZ = Math.cos(y) * Math.cos(p) * speed;
    }
}
