/*
 * Scales the float returned by class_742.method_3118 while a player draws one of the mod's six
 * bows, narrowing it as the draw goes on. The handler runs at the method's return and reads the
 * value already computed. It then replaces that value with the value times a factor built from the
 * draw time and the player's FOV effect setting in the client options. If no item is in use, or
 * the item in use is any other item, the result is left untouched.
 */
package com.selvalia.bowupgrade.client.mixin;

import com.selvalia.bowupgrade.item.custom.CopperBowitem;
import com.selvalia.bowupgrade.item.custom.DiamondBowitem;
import com.selvalia.bowupgrade.item.custom.EmeraldBowitem;
import com.selvalia.bowupgrade.item.custom.GoldenBowitem;
import com.selvalia.bowupgrade.item.custom.IronBowitem;
import com.selvalia.bowupgrade.item.custom.NetheiteBowitem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_742.class)
public class AbstractClientPlayerEntityMixin {

    /**
     * RETURN plus cancellable lets the handler read the computed value through cir and overwrite
     * it. Without cancellable, setReturnValue would throw instead of replacing the value.
     */
    @Inject(method = "method_3118", at = @At("RETURN"), cancellable = true)
    private void bowupgrade$getFovMultiplier(CallbackInfoReturnable<Float> cir) {
        // The cast through Object is needed because the mixin class is not declared as a subtype
        // of class_742 at compile time.
        class_742 player = (class_742) (Object) this;

        if (player.method_6115()) {
            class_1799 activeItem = player.method_6030();

            // Check if the player is using any of the custom bows
            if (activeItem.method_7909() instanceof NetheiteBowitem ||
                    activeItem.method_7909() instanceof DiamondBowitem ||
                    activeItem.method_7909() instanceof IronBowitem ||
                    activeItem.method_7909() instanceof GoldenBowitem ||
                    activeItem.method_7909() instanceof CopperBowitem ||
                    activeItem.method_7909() instanceof EmeraldBowitem) {

                // Calculate bow draw progress (0.0 to 1.0)
                int useTicks = player.method_6048();
                // The curve here divides by 20 ticks, not the 30-tick FULL_DRAW_TICKS of the bow
                // classes, so the zoom reaches its limit while the shot is still charging.
                float pullProgress = useTicks / 20.0F;

                if (pullProgress > 1.0F) {
                    pullProgress = 1.0F;
                } else {
                    // Below a full count the fraction is squared, so the zoom starts slowly. At 10
                    // ticks, 0.5 squared is 0.25 and zoom is 1 - 0.25*0.15 = 0.9625. At exactly 20
                    // ticks, 1.0 stays 1.0 and zoom is 0.85.
                    pullProgress = pullProgress * pullProgress;
                }

                // Get user's FOV effect setting (0.0 = off, 1.0 = 100%)
                float zoom = 1.0F - pullProgress * 0.15F; // 0.0 to 0.15 zoom reduction
                float fovEffectScale = class_310.method_1551().field_1690.method_42454().method_41753().floatValue();
                // The setting is read on every call, so a change in the options applies on the
                // next frame without any cached state.
                float finalZoom = class_3532.method_16439(fovEffectScale, 1.0F, zoom);

                // Apply zoom effect by multiplying with current FOV
                // This gradually zooms as the player draws the bow
                cir.setReturnValue(cir.getReturnValue() * finalZoom);
            }
        }
    }
}
