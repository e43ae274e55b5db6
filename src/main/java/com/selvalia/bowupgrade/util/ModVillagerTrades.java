/*
 * Registers one level-5 offer for villagers of profession class_3852.field_17058. The villager
 * takes 35 class_1802.field_8687 plus one class_1802.field_8102 and gives one
 * ModItems.EMERALD_BOW, with 3, 30 and 0.2f passed through to class_1914.
 */
package com.selvalia.bowupgrade.util;

import com.selvalia.bowupgrade.item.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

public class ModVillagerTrades {

    public static void registerCustomTrades() {
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17058, 5, factories -> factories.add(new class_3853.class_1652() {
            @Override
            public class_1914 method_7246(class_1297 entity, class_5819 random) {
                return new class_1914(
                        new class_9306(class_1802.field_8687, 35),
                        Optional.of(new class_9306(class_1802.field_8102, 1)),
                        new class_1799(ModItems.EMERALD_BOW),
                        3,
                        30,
                        0.2f
                );
            }
        }));
    }
}
