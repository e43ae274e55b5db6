/*
 * A bow item with the highest ARROW_SPEED and method_7438 value of the four bow classes shown; the
 * rest of its logic matches them. method_7836 begins use if ammo is found or method_56992 holds.
 * method_7840 runs on release: it converts the held ticks through getPullProgress, fires the list
 * from method_57390 through the inherited method_57393 on a class_3218 world, and records sound
 * and stat. method_7763 points each projectile along the shooter's pitch and yaw plus the yaw
 * offset, and then sets 5.0 on class_1665 projectiles.
 */
package com.selvalia.bowupgrade.item.custom;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.jetbrains.annotations.Nullable;

public class DiamondBowitem extends class_1753 {

    public static final int FULL_DRAW_TICKS = 30;
    public static final int RANGE = 18;

    public static final float ARROW_SPEED = 3.7F;

    public DiamondBowitem(class_1792.class_1793 settings) {
        super(settings);
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {

        if (!(user instanceof class_1657 playerEntity)) {
            return false;
        }

        class_1799 itemStack = playerEntity.method_18808(stack);
        if (itemStack.method_7960()) {
            return false;
        }

        // The held time is 72000 minus the remaining count, because method_7881 returns that
        // constant for every stack and user.
        int useTicks = this.method_7881(stack, user) - remainingUseTicks;
        float pullProgress = getPullProgress(useTicks);
        // The cut-off at 0.1 corresponds to 5 held ticks, where the pull is 0.120; at 4 ticks it
        // is 0.095 and the release is ignored.
        if (pullProgress < 0.1) {
            return false;
        }

        List<class_1799> projectiles = method_57390(stack, itemStack, playerEntity);

        if (world instanceof class_3218 serverWorld && !projectiles.isEmpty()) {
            // The speed scales with the pull. At 10 ticks the pull is 0.2593, giving 0.96; at 30
            // ticks or more it is the full 3.7. Outside a class_3218 world nothing is fired, but
            // the method still returns true.
            method_57393(serverWorld, playerEntity, playerEntity.method_6058(), stack, projectiles, pullProgress * ARROW_SPEED, 1.0F, pullProgress == 1.0F, null);
        }

        world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
        playerEntity.method_7259(class_3468.field_15372.method_14956(this));
        return true;
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
        if (projectile instanceof class_1665 persistentProjectile) {
            // Only class_1665 projectiles receive 5.0; a projectile of another type keeps whatever
            // value it already had.
            persistentProjectile.method_7438(5.0);
        }
    }

    public static float getPullProgress(int useTicks) {
        float pullProgress = (float) useTicks / FULL_DRAW_TICKS;

        // The result is (t*t + 2t)/3 with t = ticks/30, clamped to 1. For 20 ticks, t = 0.667 and
        // the pull is 0.5926.
        pullProgress = (pullProgress * pullProgress + pullProgress * 2.0F) / 3.0F;
        if (pullProgress > 1.0F) {
            pullProgress = 1.0F;
        }

        return pullProgress;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        boolean hasAmmo = !user.method_18808(itemStack).method_7960();

        // The result is field_21466 once use begins; with no ammo and method_56992 false, the
        // method returns field_5814 and no draw starts.
        if (user.method_56992() || hasAmmo) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }

        return class_1269.field_5814;
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return field_18281;
    }

    public int method_24792() {
        return RANGE;
    }
}
