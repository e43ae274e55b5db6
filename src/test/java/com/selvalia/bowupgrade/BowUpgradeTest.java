/*
 * Runs the mod through Game command lines and compares the printed text for its items, creative
 * tabs, diamond ore loot, fletcher trade, emerald drops, and each bow's shot, draw threshold, ammo
 * rules and zoom. Loader.start runs once before all tests. JUnit gives each test method a new
 * instance and so a new Game seeded with 0, which keeps the random rolls repeatable. ARROW_SPEED
 * and DAMAGE share indexes with BOWS, so the three lists must keep one order.
 */
package com.selvalia.bowupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.minecraft.class_3852;
import net.minecraft.class_3853;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;
import standin.Loader;

/** Each job through the stand-in loader and game, so fabric.mod.json and the mixin config join the mod. */
class BowUpgradeTest {
    private static final List<String> BOWS = List.of("copper_bow", "golden_bow", "iron_bow", "diamond_bow", "netherite_bow", "emerald_bow");
    private static final double[] ARROW_SPEED = {3.2, 3.4, 3.6, 3.7, 3.9, 3.65};
    private static final double[] DAMAGE = {2.6, 3.0, 3.5, 5.0, 7.0, 4.0};
    /**
     * One pool as class_55.class_56 prints it, then Game's count line; both diamond ore tables
     * must give exactly this.
     */
    private static final String SCRAP_POOL = "pool rolls 1.0, [random chance 0.25], [ore drops with minecraft:fortune], [item bowupgrade:diamond_scrap]\n1 pools added\n";
    private static final String ARROW_DROPS = " minecraft:emerald at 2.5 64.0 -1.5\n";

    private final Game game = new Game(0);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Loader.start();
    }

    /**
     * Mirrors the format Game.shoot uses, so values compare after the same rounding.
     */
    private static String arrow(double speed, double damage, boolean critical) {
        return String.format(Locale.ROOT, "arrow speed %.3f damage %.1f critical %b%n", speed, damage, critical);
    }

    @Test
    void startRegistersTheEightItems() {
        // The order is registration order, since the registry keeps insertion order and Game
        // prints only the bowupgrade namespace.
        assertEquals("""
                bowupgrade:emerald_bow durability 1821 max stack 1
                bowupgrade:netherite_bow durability 2031 max stack 1
                bowupgrade:diamond_bow durability 1561 max stack 1
                bowupgrade:iron_bow durability 250 max stack 1
                bowupgrade:golden_bow durability 132 max stack 1
                bowupgrade:copper_bow durability 190 max stack 1
                bowupgrade:diamond_scrap durability 0 max stack 32
                bowupgrade:copper_nugget durability 0 max stack 64
                """, game.run("items"));
    }

    @Test
    void creativeTabsPlaceTheBowsAndMaterials() {
        // The base tabs hold only bow and arrow, or emerald, amethyst shard and gold nugget; every
        // other entry is inserted by the mod.
        assertEquals("[minecraft:bow, bowupgrade:copper_bow, bowupgrade:golden_bow, bowupgrade:iron_bow, bowupgrade:diamond_bow, "
                + "bowupgrade:netherite_bow, bowupgrade:emerald_bow, minecraft:arrow]\n", game.run("tab combat"));
        assertEquals("[minecraft:emerald, minecraft:amethyst_shard, bowupgrade:copper_nugget, minecraft:gold_nugget, bowupgrade:diamond_scrap]\n",
                game.run("tab ingredients"));
    }

    @Test
    void diamondOreGetsTheScrapPool() {
        assertEquals(SCRAP_POOL, game.run("loot minecraft:blocks/diamond_ore"));
    }

    @Test
    void fletcherOffersTheEmeraldBowWithANewOfferEachCall() {
        assertEquals("takes 35 minecraft:emerald + 1 minecraft:bow, gives 1 bowupgrade:emerald_bow, uses 3, xp 30, price multiplier 0.2\n1 offers\n",
                game.run("trade fletcher 5"));
        class_3853.class_1652 factory = class_3853.PROFESSION_TO_LEVELED_TRADE.get(class_3852.field_17058).get(5).get(0);
        // Two calls on the level 5 factory, with null arguments, must give distinct offer objects.
        assertNotSame(factory.method_7246(null, null), factory.method_7246(null, null));
    }

    @Test
    void arrowKillsWithTheEmeraldBowDropAnEmeraldBelowChance035() {
        Random random = new Random(0);
        // Game's server world random is a java.util.Random seeded 0, so this replays its draws,
        // assuming one nextFloat per kill and a drop whenever it is below 0.35.
        long expected = java.util.stream.IntStream.range(0, 100).filter(i -> random.nextFloat() < 0.35f).count();
        assertEquals("dropped " + expected + ARROW_DROPS, game.run("kill 100 arrow emerald_bow"));
    }

    @Test
    void eachBowShootsWithItsOwnSpeedAndDamage() {
        for (int i = 0; i < BOWS.size(); i++) {
            String out = game.run("shoot " + BOWS.get(i) + " 15");
            // With p = 15/30 = 0.5, (p*p + 2p)/3 = 1.25/3 of full speed; the text after the pitch
            // label is not compared.
            assertTrue(out.startsWith("use CONSUME\nrelease true\n" + arrow(ARROW_SPEED[i] * 1.25 / 3, DAMAGE[i], false)
                    + "arrows left 63, durability used 1, stat 1, sound pitch "), BOWS.get(i) + ": " + out);
        }
    }

    @Test
    void drawingABowZoomsTheClientView() {
        // class_742.method_3118 alone returns 1.0, so both lower values come from the mod.
        assertEquals("0.9625\n", game.run("zoom copper_bow 10 1.0"));
        assertEquals("0.925\n", game.run("zoom emerald_bow 30 0.5"));
    }

    @Test
    void drawProgressNeedsFiveTicksAndIsCappedAtFullDraw() {
        for (int i = 0; i < BOWS.size(); i++) {
            String bow = BOWS.get(i);
            // Four ticks release without a shot: no arrow spent, no durability, no stat, and a
            // null pitch since Game clears it before release.
            assertEquals("use CONSUME\nrelease false\narrows left 64, durability used 0, stat 0, sound pitch null\n", game.run("shoot " + bow + " 4"), bow);
            // Five ticks give p = 1/6, so (1/36 + 1/3)/3 of full speed; 29 ticks is not yet
            // critical, while 60 caps at full speed and is critical.
            assertTrue(game.run("shoot " + bow + " 5").contains(arrow(ARROW_SPEED[i] * (1 / 36.0 + 1 / 3.0) / 3, DAMAGE[i], false)), bow);
            assertTrue(game.run("shoot " + bow + " 29").contains("critical false"), bow);
            assertTrue(game.run("shoot " + bow + " 60").contains(arrow(ARROW_SPEED[i], DAMAGE[i], true)), bow);
        }
    }

    @Test
    void survivalUsesOneArrowAndNeedsOneWhileCreativeNeedsNone() {
        for (String bow : BOWS) {
            // Creative keeps all 64 arrows; with none, survival use fails while creative still
            // fires, since class_1657.method_18808 gives creative players a new arrow stack.
            assertTrue(game.run("shoot " + bow + " 20 creative").contains("arrows left 64,"), bow);
            assertEquals("use FAIL\n", game.run("shoot " + bow + " 20 noarrows"), bow);
            assertTrue(game.run("shoot " + bow + " 20 noarrows creative").matches("(?s)use CONSUME\nrelease true\narrow speed .*"), bow);
        }
    }

    @Test
    void onlyTheServerWorldSpawnsArrows() {
        for (String bow : BOWS) {
            // Game lists arrows only from the server world, so a client shot shows no arrow line.
            assertTrue(game.run("shoot " + bow + " 20 client").startsWith("use CONSUME\nrelease true\narrows left"), bow);
        }
    }

    @Test
    void emeraldsDropOnlyForArrowKillsWithTheEmeraldBowInEitherHand() {
        // The emerald bow counts from the off hand too.
        assertTrue(game.run("kill 100 arrow bow emerald_bow").endsWith(ARROW_DROPS));
        assertEquals("dropped nothing\n", game.run("kill 100 melee emerald_bow"));
        assertEquals("dropped nothing\n", game.run("kill 100 arrow copper_bow"));
    }

    @Test
    void onlyTheDiamondOreTablesGetThePool() {
        assertEquals(SCRAP_POOL, game.run("loot minecraft:blocks/deepslate_diamond_ore"));
        assertEquals("0 pools added\n", game.run("loot minecraft:blocks/stone"));
    }

    @Test
    void zoomLeavesTheVanillaBowAndAScaleOfZeroAlone() {
        assertEquals("1.0\n", game.run("zoom bow 10 1.0"));
        assertEquals("1.0\n", game.run("zoom copper_bow 10 0"));
    }
}
