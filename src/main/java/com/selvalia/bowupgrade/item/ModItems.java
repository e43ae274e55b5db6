/*
 * Creates and registers the mod's eight items: six bows built through their own classes and two
 * plain class_1792 items. Registration happens inside the static field initializers, which Java
 * runs in textual order when the class is first initialized. Each factory lambda receives settings
 * that already carry the item's registry key, adds one value of its own, and constructs the item.
 */
package com.selvalia.bowupgrade.item;

import com.selvalia.bowupgrade.BowUpgrade;
import com.selvalia.bowupgrade.item.custom.CopperBowitem;
import com.selvalia.bowupgrade.item.custom.DiamondBowitem;
import com.selvalia.bowupgrade.item.custom.EmeraldBowitem;
import com.selvalia.bowupgrade.item.custom.GoldenBowitem;
import com.selvalia.bowupgrade.item.custom.IronBowitem;
import com.selvalia.bowupgrade.item.custom.NetheiteBowitem;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    //BOWS

    public static final class_1792 EMERALD_BOW = registerItem("emerald_bow",
            (setting) -> new EmeraldBowitem(setting.method_7895(1821)));
    public static final class_1792 NETHERITE_BOW = registerItem("netherite_bow",
            (setting) -> new NetheiteBowitem(setting.method_7895(2031)));
    public static final class_1792 DIAMOND_BOW = registerItem("diamond_bow",
            (setting) -> new DiamondBowitem(setting.method_7895(1561)));
    public static final class_1792 IRON_BOW = registerItem("iron_bow",
            (setting) -> new IronBowitem(setting.method_7895(250)));
    public static final class_1792 GOLDEN_BOW = registerItem("golden_bow",
             (setting) -> new GoldenBowitem(setting.method_7895(132)));

    public static final class_1792 COPPER_BOW = registerItem("copper_bow",
            (setting) -> new CopperBowitem(setting.method_7895(190)));


    public static final class_1792 DIAMOND_SCRAP = registerItem("diamond_scrap",
            (settings) -> new class_1792(settings.method_7889(32)));

    public static final class_1792 COPPER_NUGGET = registerItem("copper_nugget",
            (settings) -> new class_1792(settings.method_7889(64)));




    /**
     * Builds the id MOD_ID:name, for example bowupgrade:copper_bow, and makes a key for it under
     * class_7924.field_41197. The key is attached to fresh settings before the factory runs, so
     * the item is built with the same key it is then registered under. The method returns the
     * result of class_2378.method_10230.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(BowUpgrade.MOD_ID, name));
        //Create the item instance
        class_1792 item = itemFactory.apply(new class_1792.class_1793().method_63686(itemKey));

        //Register the items

        return class_2378.method_10230(class_7923.field_41178, itemKey.method_29177(), item);
    }


    /**
     * The empty body is enough, because calling any static method initializes the class and runs
     * every field initializer above.
     */
    public static void ModItemsRegister() {

    }
}
