/*
 * Implements a ranged item whose release handler converts hold time into a draw fraction and fires
 * the player's ammo at a speed of that fraction times 3.9. It then plays a pitch-scaled sound and
 * increments a usage statistic. The use handler begins the hold. The release handler measures the
 * hold against the fixed 72000 maximum and uses getPullProgress both to reject weak draws and to
 * scale speed. The method_7763 override aims each projectile and sets a fixed 7.0 value on
 * class_1665 projectiles.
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

public class NetheiteBowitem extends class_1753 {

    /**
     * Divisor for the draw fraction; holds of 30 ticks or longer clamp to a full draw.
     */
    public static final int FULL_DRAW_TICKS = 30;
    public static final int RANGE = 23;
    /**
     * Launch speed at full draw; a 15-tick hold gives about 0.417 × 3.9 ≈ 1.63.
     */
    public static final float ARROW_SPEED = 3.9f;

    public NetheiteBowitem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            class_1799 itemStack = playerEntity.method_18808(stack);
            if (itemStack.method_7960()) return false;

            // Hold length is this class's 72000 maximum minus what remains, so 71985 remaining
            // means 15 ticks held.
            int ticksUsed = this.method_7881(stack, user) - remainingUseTicks;
            float pullProgress = getPullProgress(ticksUsed);
            // Holds under 5 ticks stay below 0.1 (4 ticks ≈ 0.095) and fire nothing.
            if (pullProgress < 0.1D) return false;

            List<class_1799> arrowStacks = method_57390(stack, itemStack, playerEntity);
            // Without a class_3218 world or any ammo stacks no projectile spawns, yet the sound,
            // statistic and true return below still happen.
            if (world instanceof class_3218 serverWorld && !arrowStacks.isEmpty()) {
                // The flag after the 1.0F divergence is true only for an exact 1.0 fraction, which
                // needs 30 or more held ticks.
                this.method_57393(serverWorld, playerEntity, playerEntity.method_6058(), stack, arrowStacks, pullProgress * ARROW_SPEED, 1.0F, pullProgress == 1.0F, null);
            }

            // With a random term of 0, a full draw gives a pitch of about 0.833 + 0.5 = 1.33;
            // weaker draws sound lower.
            world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);

            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            return true;
        }
        return false;
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        // Speed and divergence are used as passed in, and the yaw offset is added to the shooter's
        // angle for each projectile.
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);

        if (projectile instanceof class_1665 persistentProjectile) {
            // Non-class_1665 projectiles skip this and keep their own value.
            persistentProjectile.method_7438(7.0);
        }
    }

    /**
     * Computes t = ticks/30, then (t² + 2t)/3, clamped to 1; t = 0.5 gives (0.25 + 1)/3 ≈ 0.417,
     * and t = 1 gives exactly 1.
     */
    public static float getPullProgress(int useTicks) {
        float pullProgress = (float) useTicks / FULL_DRAW_TICKS;
        pullProgress = (pullProgress * pullProgress + pullProgress * 2.0F) / 3.0F;
        if (pullProgress > 1.0F) {
            pullProgress = 1.0F;
        }

        return pullProgress;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The release handler subtracts remaining ticks from this same value, so the two always
        // agree.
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

        // Without ammo the hold is refused unless method_56992 returns true for the user.
        if (!user.method_56992() && !hasAmmo) {
            return class_1269.field_5814;
        } else {
            user.method_6019(hand);
            return class_1269.field_21466;
        }
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return field_18281;
    }

    @Override
    public int method_24792() {
        return RANGE;
    }
}
