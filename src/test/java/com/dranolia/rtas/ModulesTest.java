/*
 * Exercises each module against the shared booted game through its static switches, and most tests
 * put back what they changed. Fullbright swaps the gamma option and Keystrokes draws held keys.
 * FastPlace and Invulnerable change item use and damage, and ItemAttractor moves where drops
 * spawn. Duplicator restores an inventory snapshot, and AutoStrafer holds key bindings and steers
 * the yaw.
 */
package com.dranolia.rtas;

import static com.dranolia.rtas.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dranolia.rtas.module.AutoStrafer;
import com.dranolia.rtas.module.Duplicator;
import com.dranolia.rtas.module.FastPlace;
import com.dranolia.rtas.module.Fullbright;
import com.dranolia.rtas.module.Invulnerable;
import com.dranolia.rtas.module.ItemAttractor;
import com.dranolia.rtas.module.Keystrokes;
import com.dranolia.rtas.util.PlayerUtil;

import java.util.List;

import net.minecraft.class_1264;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ModulesTest {
    @Test
    void fullbrightSwapsTheGamma() {
        var options = start().field_1690;
        double gamma = options.field_1840;
        Fullbright.setEnabled(true);
        assertEquals(3.0, options.field_1840);
        // A second enable must keep the gamma saved by the first; otherwise disabling would
        // restore 3.0 rather than the original value.
        Fullbright.setEnabled(true);
        Fullbright.setGamma(5);
        assertEquals(5, options.field_1840);
        Fullbright.setEnabled(false);
        assertEquals(gamma, options.field_1840);
    }

    @Test
    void keystrokesDrawsTheHeldKeys() throws Exception {
        start();
        Keystrokes.enabled = true;
        input("key 87 hold", "key 341 hold", "key 344 hold");
        // The key texts sit 17 above y 240 and are drawn left to right at x 18, 33 and 66.
        assertEquals(List.of("18 W", "33 CTRL", "66 SHIFT"), texts().stream().filter(t -> t.y() == 240 - 17).map(t -> (int) t.x() + " " + t.text()).toList());
        Keystrokes.enabled = false;
        // time(0) still renders one frame, because Game.time runs its loop at least once.
        time(0);
        assertTrue(texts().isEmpty());
        input("key 87 release", "key 341 release", "key 344 release");
        time(50);
        // This is the same tap that closes screens in the other tests, so no screen is left open
        // for later ones.
        input("key 256 tap");
    }

    @Test
    void fastPlaceUsesTheItemEveryTickUnderItsDelay() throws Exception {
        var client = start();
        FastPlace.enabled = true;
        FastPlace.delay = 0;
        input("press 1 200 100");
        int uses = client.itemUses;
        // 400 ms is 8 ticks of 50 ms, and with delay 0 each of those ticks uses the item once.
        time(400);
        assertEquals(uses + 8, client.itemUses);
        FastPlace.enabled = false;
        time(400);
        // Once disabled, the same 8 ticks give only 2 more uses.
        assertEquals(uses + 10, client.itemUses);
        input("release 1 200 100");
        FastPlace.delay = 4;
    }

    @Test
    void invulnerableRefusesDamageAndStopsThePlayer() {
        start();
        class_3222 player = PlayerUtil.getPlayer();
        float health = player.health;
        assertTrue(player.method_5643(new class_1282(), 5));
        assertEquals(health - 5, player.health);
        Invulnerable.enabled = true;
        player.method_18800(1, 0, 0);
        // While enabled, damage is refused and health stays 5 down, and the x speed of 1 set just
        // before is cleared to 0.
        assertFalse(player.method_5643(new class_1282(), 5));
        assertEquals(health - 5, player.health);
        assertEquals(0, player.method_18798().field_1352);
        Invulnerable.enabled = false;
    }

    static class_1542 last(class_3218 world) {
        return (class_1542) world.entities.get(world.entities.size() - 1);
    }

    static double[] velocity(class_1542 entity) {
        return new double[]{entity.method_18798().field_1352, entity.method_18798().field_1351, entity.method_18798().field_1350};
    }

    @Test
    void itemAttractorLeansDropsTowardThePlayer() {
        start();
        class_3218 world = PlayerUtil.getPlayer().method_14220();
        class_2248.method_9577(world, new class_2338(5, 64, 0), new class_1799("dirt", 1));
        // The drop from block (5, 64, 0) starts at x 5.25, a quarter block from the centre 5.5
        // toward the player at 0.5, and moves at x speed −0.1.
        assertEquals(5.25, last(world).method_23317());
        assertEquals(-0.1, last(world).method_18798().field_1352, 1e-9);
        // The world is cleared so the stream below sees only the scattered pieces.
        world.entities.clear();
        class_1264.method_5449(world, 5.5, 64, 0.5, new class_1799("dirt", 64));
        // Each piece's count is parsed from its "count item" text, and the counts must add back to
        // 64.
        assertEquals(64, world.entities.stream().mapToInt(e -> Integer.parseInt(((class_1542) e).stack.toString().split(" ")[0])).sum());
        for (var entity : world.entities) {
            // No piece holds more than 30. Each starts at x 5.125, which is 0.375 toward the
            // player, and moves at −0.05, half the single drop's speed.
            assertTrue(((class_1542) entity).stack.toString().matches("([0-9]|[12][0-9]|30) dirt"));
            assertEquals(5.125, entity.method_23317());
            assertEquals(-0.05, entity.method_18798().field_1352, 1e-9);
        }
        ItemAttractor.mode = 2;
        class_2248.method_9577(world, new class_2338(5, 64, 0), new class_1799("dirt", 1));
        // Mode 2 mirrors the offsets about 5.5, away from the player: 5.75 for a drop and 5.875
        // for a scatter.
        assertEquals(5.75, last(world).method_23317());
        class_1264.method_5449(world, 5.5, 64, 0.5, new class_1799("dirt", 5));
        assertEquals(5.875, last(world).method_23317());
        ItemAttractor.mode = 0;
        // Made right at the player, a drop or a scatter only rises.
        assertArrayEquals(new double[]{0, 0.2, 0}, velocity(new class_1542(world, 0.5, 64, 0.5, new class_1799("dirt", 1))));
        class_1264.method_5449(world, 0.5, 64, 0.5, new class_1799("dirt", 5));
        assertArrayEquals(new double[]{0, 0.25, 0}, velocity(last(world)));
    }

    @Test
    void duplicatorRestoresTheSnapshotOnce() {
        start();
        var main = PlayerUtil.getPlayer().method_31548().field_7547;
        main.set(0, new class_1799("dirt", 64));
        Duplicator.save();
        main.set(0, class_1799.EMPTY);
        // Load restores the saved 64 dirt, and a second load leaves the stone in place, so a
        // snapshot is restored only once.
        Duplicator.load();
        assertEquals("64 dirt", main.get(0).toString());
        main.set(0, new class_1799("stone", 1));
        Duplicator.load();
        assertEquals("1 stone", main.get(0).toString());
    }

    @Test
    void autoStraferStrafesAndFollowsTheMouse() throws Exception {
        var client = start();
        var options = client.field_1690;
        class_3222 player = PlayerUtil.getPlayer();
        AutoStrafer.setEnabled(true);
        float yaw = player.method_36454();
        time(50);
        // One tick after enabling, the first three bindings checked are held and the fourth is
        // not, the yaw is unchanged and the pitch is set to 30.
        assertArrayEquals(new boolean[]{true, true, true, false}, new boolean[]{options.field_1894.method_1434(), options.field_1867.method_1434(), options.field_1903.method_1434(), options.field_1913.method_1434()});
        assertEquals(yaw, client.field_1724.method_36454());
        assertEquals(30, client.field_1724.method_36455());
        // At y 70 the third binding is let go, the fourth is held, and the yaw turns by 45.
        player.setPosition(0.5, 70, 0.5);
        time(50);
        assertArrayEquals(new boolean[]{false, true}, new boolean[]{options.field_1903.method_1434(), options.field_1913.method_1434()});
        assertEquals(yaw + 45, client.field_1724.method_36454());
        // A mouse turn of 100 adds 15 more to the yaw, from +45 to +60, because the mouse's
        // horizontal turn is passed to the strafer.
        input("turn 100");
        time(50);
        assertEquals(yaw + 60, client.field_1724.method_36454());
        player.setPosition(0.5, 64, 0.5);
        AutoStrafer.setEnabled(false);
        // Disabling releases all four bindings.
        assertArrayEquals(new boolean[4], new boolean[]{options.field_1894.method_1434(), options.field_1867.method_1434(), options.field_1903.method_1434(), options.field_1913.method_1434()});

        input("leave");
        AutoStrafer.setEnabled(true);
        // With no world joined, enabling has no effect.
        assertFalse(AutoStrafer.isEnabled());
        input("join World");
        time(50);
        input("key 256 tap");
    }
}
