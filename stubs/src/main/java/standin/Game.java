// Stand-in for the game: a singleplayer client with its integrated server, driven by the typed commands below.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.*;

public class Game {
    static final String COMMANDS = """
            commands:
              items
              tab combat|ingredients
              loot <table id>
              trade <profession> <level>
              shoot <item> <ticks> [creative] [noarrows] [client]
              zoom <item> <ticks> <fov effect scale>
              kill <times> arrow|melee <main hand item> [off hand item]
              quit
            """;
    private static final Map<String, List<class_1792>> TABS = Map.of(
            "combat", List.of(class_1802.field_8102, class_1802.field_8107),
            "ingredients", List.of(class_1802.field_8687, class_1802.field_27063, class_1802.field_8397));

    private final class_3218 world;
    private final class_1937 clientWorld;
    private final class_7225.class_7874 registries = new class_7225.class_7874();

    /**
     * Both worlds get the same seed, and the lookup holds only the fortune enchantment, so any
     * other registry or entry lookup throws, unlike a loaded game.
     */
    public Game(long seed) {
        world = new class_3218(new class_5819(seed));
        clientWorld = new class_1937(new class_5819(seed));
        class_7225.class_7226<class_1887> enchantments = new class_7225.class_7226<>();
        enchantments.entries.put(class_1893.field_9130, new class_6880<>(class_1893.field_9130, new class_1887()));
        registries.registries.put(class_7924.field_41265, enchantments);
    }

    public static void main(String[] args) throws Exception {
        Loader.start();
        Game game = new Game(args.length > 0 ? Long.parseLong(args[0]) : 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            System.out.print(game.run(line));
        }
    }

    /** Plays one command line and returns what it prints. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            switch (a[0]) {
                case "items" -> class_7923.field_41178.entries.forEach((id, item) -> {
                    if (id.namespace().equals("bowupgrade")) {
                        out.append(id).append(" durability ").append(item.maxDamage).append(" max stack ").append(item.maxCount).append('\n');
                    }
                });
                case "tab" -> {
                    FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(TABS.get(a[1])));
                    ItemGroupEvents.modifyEntriesEvent(class_7706.of(a[1])).invoker().modifyEntries(entries);
                    out.append(entries.entries).append('\n');
                }
                case "loot" -> {
                    String[] id = a[1].split(":", 2);
                    class_52.class_53 table = new class_52.class_53();
                    // Unlike the game, each loot command starts from an empty table and always
                    // passes the VANILLA source, so only pools that listeners add are printed.
                    class_5321<class_52> key = new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), class_2960.method_60655(id[0], id[1]));
                    LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.VANILLA, registries);
                    table.pools.forEach(pool -> out.append("pool ").append(pool).append('\n'));
                    out.append(table.pools.size()).append(" pools added\n");
                }
                case "trade" -> {
                    var factories = class_3853.PROFESSION_TO_LEVELED_TRADE.getOrDefault(new class_3852(a[1]), Map.of())
                            .getOrDefault(Integer.parseInt(a[2]), List.of());
                    for (class_3853.class_1652 factory : factories) {
                        class_1914 offer = factory.method_7246(new class_1297(world), world.method_8409());
                        out.append("takes ").append(offer.first()).append(offer.second().map(s -> " + " + s).orElse(""))
                                .append(", gives ").append(offer.sell()).append(", uses ").append(offer.maxUses())
                                .append(", xp ").append(offer.merchantExperience()).append(", price multiplier ").append(offer.priceMultiplier()).append('\n');
                    }
                    out.append(factories.size()).append(" offers\n");
                }
                case "shoot" -> shoot(a, out);
                case "zoom" -> {
                    // Unlike the game, this player never ticks; the typed count is written
                    // straight into useTicks.
                    class_742 player = new class_742(clientWorld);
                    player.hands[0] = new class_1799(item(a[1]));
                    player.method_6019(class_1268.MAIN_HAND);
                    player.useTicks = Integer.parseInt(a[2]);
                    class_310.method_1551().field_1690.method_42454().method_41748(Double.parseDouble(a[3]));
                    out.append(player.method_3118()).append('\n');
                }
                case "kill" -> kill(a, out);
                default -> out.append(COMMANDS);
            }
        } catch (RuntimeException e) {
            out.append(e).append('\n').append(COMMANDS);
        }
        return out.toString();
    }

    private void shoot(String[] a, StringBuilder out) {
        List<String> flags = List.of(a).subList(3, a.length);
        class_1937 playerWorld = flags.contains("client") ? clientWorld : world;
        class_1657 player = new class_1657(playerWorld);
        player.creative = flags.contains("creative");
        class_1799 arrows = new class_1799(class_1802.field_8107, flags.contains("noarrows") ? 0 : 64);
        player.inventory.add(arrows);
        class_1799 bow = player.hands[0] = new class_1799(item(a[1]));
        int ticks = Integer.parseInt(a[2]);
        out.append("use ").append(bow.method_7909().method_7836(playerWorld, player, class_1268.MAIN_HAND)).append('\n');
        if (!player.method_6115()) {
            return;
        }
        player.useTicks = ticks;
        int before = world.entities.size();
        // Cleared first, so null afterwards means the release played no sound.
        playerWorld.lastSoundPitch = null;
        out.append("release ").append(player.releaseActiveItem()).append('\n');
        // Only server world entities are listed, so shots from the client world print no arrow.
        for (class_1297 spawned : world.entities.subList(before, world.entities.size())) {
            class_1665 arrow = (class_1665) spawned;
            double speed = Math.sqrt(arrow.velocityX * arrow.velocityX + arrow.velocityY * arrow.velocityY + arrow.velocityZ * arrow.velocityZ);
            out.append(String.format(Locale.ROOT, "arrow speed %.3f damage %.1f critical %b%n", speed, arrow.damage, arrow.critical));
        }
        out.append("arrows left ").append(arrows.count).append(", durability used ").append(bow.damage)
                .append(", stat ").append(player.stats.getOrDefault(class_3468.field_15372.method_14956(bow.method_7909()), 0))
                .append(", sound pitch ").append(playerWorld.lastSoundPitch).append('\n');
    }

    private void kill(String[] a, StringBuilder out) {
        class_1657 player = new class_1657(world);
        player.hands[0] = new class_1799(item(a[3]));
        if (a.length > 4) {
            player.hands[1] = new class_1799(item(a[4]));
        }
        int before = world.entities.size();
        for (int i = Integer.parseInt(a[1]); i > 0; i--) {
            class_1309 zombie = new class_1309(world);
            zombie.x = 2.5;
            zombie.y = 64;
            zombie.z = -1.5;
            class_1297 hit = a[2].equals("arrow") ? new class_1665(world, player) : player;
            // Fires the death event directly, without damage or a real death, unlike the game.
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(zombie, new class_1282(hit, player));
        }
        Map<String, Integer> drops = new TreeMap<>();
        for (class_1297 spawned : world.entities.subList(before, world.entities.size())) {
            if (spawned instanceof class_1542 drop) {
                drops.merge(drop.stack.method_7909() + " at " + drop.x + " " + drop.y + " " + drop.z, drop.stack.count, Integer::sum);
            }
        }
        drops.forEach((what, count) -> out.append("dropped ").append(count).append(' ').append(what).append('\n'));
        if (drops.isEmpty()) {
            out.append("dropped nothing\n");
        }
    }

    private static class_1792 item(String name) {
        // Takes the first match by path or full id in registration order, so a bare name shared by
        // two namespaces picks the earlier registered item.
        return class_7923.field_41178.entries.entrySet().stream()
                .filter(e -> e.getKey().path().equals(name) || e.getKey().toString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown item " + name)).getValue();
    }
}
