/*
 * Appends an extra pool to the loot tables for the two diamond ore blocks as they are built,
 * leaving the existing pools in place. The new pool makes one roll of ModItems.DIAMOND_SCRAP,
 * gated by class_219.method_932(0.25f) and passed through class_94.method_455 with the
 * class_1893.field_9130 enchantment entry.
 */
package com.selvalia.bowupgrade.util;

import com.selvalia.bowupgrade.item.ModItems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_94;

public class ModLootTableModifiers {
    private static final class_2960 DIAMOND_ORE_ID = class_2960.method_60655("minecraft", "blocks/diamond_ore");
    private static final class_2960 DEEPSLATE_DIAMOND_ORE_ID = class_2960.method_60655("minecraft", "blocks/deepslate_diamond_ore");


    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Tables are matched by identifier, so any other table returns untouched and never
            // reaches the registry lookup.
            if(key.method_29177().equals(DIAMOND_ORE_ID) || key.method_29177().equals(DEEPSLATE_DIAMOND_ORE_ID)) {
                var enchantmentRegistry = registries.method_46762(class_7924.field_41265);


                // The enchantment entry is resolved from the registries passed to this callback,
                // so it comes from the data currently being loaded.
                class_6880<class_1887> fortune = enchantmentRegistry.method_46747(class_1893.field_9130);

                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.25f))
                        .method_353(class_94.method_455(fortune))
                        .method_351(class_77.method_411(ModItems.DIAMOND_SCRAP));

                // Adds a pool instead of replacing the table, so the ore's normal drop still
                // happens alongside the new one.
                tableBuilder.method_336(poolBuilder);

            }
        });
    }
}
