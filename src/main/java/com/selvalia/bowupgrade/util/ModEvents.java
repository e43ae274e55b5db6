/*
 * Adds a kill reward. After a living entity dies, the listener checks that the killing blow came
 * from a player through a class_1676 projectile, and that the player holds ModItems.EMERALD_BOW in
 * either hand at that moment. If so, there is a 35% chance that one class_1802.field_8687 item
 * spawns where the entity died.
 */
package com.selvalia.bowupgrade.util;

import com.selvalia.bowupgrade.item.ModItems;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

public class ModEvents {

    /**
     * Each call registers another listener, so running it more than once would give each kill
     * extra independent rolls.
     */
    public static void registerEvents() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity,damageSource) -> {
            var attacker = damageSource.method_5529();
            var directSource = damageSource.method_5526();

            if (attacker instanceof class_1657 player && directSource instanceof class_1676) {
                // Tests what the player holds at death time, not what fired the projectile, so
                // switching items before the hit lands skips the reward.
                boolean holdingEmeraldBow = player.method_6047().method_31574(ModItems.EMERALD_BOW) || player.method_6079().method_31574(ModItems.EMERALD_BOW);

                if(holdingEmeraldBow) {
                    var entityWorld = entity.method_5770();

                    if(entityWorld instanceof class_3218 serverWorld) {

                        // A random float below 0.35 wins, roughly 35 kills in 100.
                        if(serverWorld.method_8409().method_43057() < 0.35f) {
                            class_1799 dropStack = new class_1799(class_1802.field_8687, 1);
                            class_1542 emeraldDrop = new class_1542(serverWorld, entity.method_23317(), entity.method_23318(), entity.method_23321(), dropStack);
                            serverWorld.method_8649(emeraldDrop);
                        }

                    }
                }
            }
        });
    }
}
