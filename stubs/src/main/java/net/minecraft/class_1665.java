// Stand-in for Minecraft's PersistentProjectileEntity (an arrow).
package net.minecraft;

public class class_1665 extends class_1676 {
    public final class_1309 owner;
    public double damage = 2.0;
    /**
     * Plain field, unlike the game's setCritical.
     */
    public boolean critical;

    public class_1665(class_1937 world, class_1309 owner) {
        super(world);
        this.owner = owner;
    }

    public void method_7438(double damage) { this.damage = damage; }
}
