/*
 * Entry point run once when the mod loads. onInitialize runs its five registration calls in a
 * fixed order, starting with the items. MOD_ID names the logger and is the namespace of every item
 * id built in ModItems.
 */
package com.selvalia.bowupgrade;

import com.selvalia.bowupgrade.init.ModCreativeTab;
import com.selvalia.bowupgrade.item.ModItems;
import com.selvalia.bowupgrade.util.ModEvents;
import com.selvalia.bowupgrade.util.ModLootTableModifiers;
import com.selvalia.bowupgrade.util.ModVillagerTrades;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BowUpgrade implements ModInitializer {
    public static final String MOD_ID = "bowupgrade";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Items are registered first so that the later steps can refer to the registered item
        // fields.
        ModItems.ModItemsRegister();
        ModCreativeTab.registerTabs();
        ModLootTableModifiers.modifyLootTables();
        ModVillagerTrades.registerCustomTrades();
        ModEvents.registerEvents();
    }
}
