// Stand-in for Minecraft's BowItem, with the parts vanilla keeps in RangedWeaponItem.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1753 extends class_1792 {
    /**
     * Plain arrows only; vanilla takes the whole arrows tag.
     */
    public static final Predicate<class_1799> field_18281 = stack -> stack.method_31574(class_1802.field_8107);

    public class_1753(class_1793 settings) { super(settings); }

    public static List<class_1799> method_57390(class_1799 weapon, class_1799 ammo, class_1309 shooter) {
        if (ammo.method_7960()) {
            return List.of();
        }
        class_1799 one = new class_1799(ammo.method_7909());
        // One projectile always; vanilla can load several via enchantments.
        if (!(shooter instanceof class_1657 player && player.method_56992())) {
            ammo.count--;
        }
        return List.of(one);
    }

    public void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 weapon, List<class_1799> projectiles,
                             float speed, float divergence, boolean critical, class_1309 target) {
        for (int i = 0; i < projectiles.size(); i++) {
            class_1665 arrow = new class_1665(world, shooter);
            arrow.critical = critical;
            method_7763(shooter, arrow, i, speed, divergence, 0.0F, target);
            world.method_8649(arrow);
            // Plain increment; vanilla's damage call can break it.
            weapon.damage++;
        }
    }

    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
    }

    public Predicate<class_1799> method_19268() { return field_18281; }

    public int method_24792() { return 15; }
}
