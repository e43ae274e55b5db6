/*
 * Adds the mod's items to two existing creative item groups by registering callbacks that edit
 * each group's entries when those entries are built.
 */
package com.selvalia.bowupgrade.init;

import com.selvalia.bowupgrade.item.ModItems;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class ModCreativeTab {
    public static void registerTabs() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> {
            // Each bow is inserted after the one placed before it, giving copper, golden, iron,
            // diamond, netherite, emerald after field_8102. Reordering these lines changes the
            // layout, and each anchor must already be present when its line runs.
            entries.addAfter(class_1802.field_8102, ModItems.COPPER_BOW);
            entries.addAfter(ModItems.COPPER_BOW, ModItems.GOLDEN_BOW);
            entries.addAfter(ModItems.GOLDEN_BOW, ModItems.IRON_BOW);
            entries.addAfter(ModItems.IRON_BOW, ModItems.DIAMOND_BOW);
            entries.addAfter(ModItems.DIAMOND_BOW, ModItems.NETHERITE_BOW);
            entries.addAfter(ModItems.NETHERITE_BOW, ModItems.EMERALD_BOW);
        });


        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((entries) -> {

            entries.addAfter(class_1802.field_27063, ModItems.COPPER_NUGGET);
            entries.addAfter(class_1802.field_8397, ModItems.DIAMOND_SCRAP);
        });


    }
}
