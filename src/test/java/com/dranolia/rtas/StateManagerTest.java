/*
 * Checks state saving and loading against the booted game's directory. Saves are copies named
 * "World - Copy (n)" under config/tas/states. Loading replaces the live world with the newest copy
 * and rejoins it. A player's velocity is carried across a rejoin in saves/World/saved_state.dat.
 */
package com.dranolia.rtas;

import static com.dranolia.rtas.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dranolia.rtas.module.StateManager;
import com.dranolia.rtas.util.PlayerUtil;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_243;
import net.minecraft.class_437;
import net.minecraft.class_5218;

import org.junit.jupiter.api.Test;

class StateManagerTest {
    static Path states() {
        return dir.resolve("config/tas/states");
    }

    @Test
    void saveStateCopiesTheWorldToTheFirstUnusedCopy() throws Exception {
        start();
        // getSavePath names the copy that the next save will write, and the two saves clicked
        // below must fill it and the number after it.
        Path first = StateManager.getSavePath("World");
        input("key 344 tap");
        time(50);
        ClickGUITest.click(20, 67);
        ClickGUITest.click(160, 40);
        ClickGUITest.click(160, 40);
        ClickGUITest.click(20, 67);
        input("key 256 tap");
        assertTrue(Files.exists(first.resolve("level.dat")));
        String name = first.getFileName().toString();
        // This is the number between "(" and the closing ")" of "World - Copy (n)".
        int n = Integer.parseInt(name.substring(name.indexOf('(') + 1, name.length() - 1));
        assertTrue(Files.exists(states().resolve("World - Copy (" + (n + 1) + ")/level.dat")));
    }

    @Test
    void loadStateReplacesTheWorldWithTheNewestCopyAndRejoins() throws Exception {
        var client = start();
        StateManager.save();
        Path world = dir.resolve("saves/World");
        Files.writeString(world.resolve("after.txt"), "written after the save");
        var player = client.field_1724;
        StateManager.load();
        // The file written after the save is gone, so the world folder was replaced rather than
        // merged.
        assertFalse(Files.exists(world.resolve("after.txt")));
        assertTrue(Files.exists(world.resolve("level.dat")));
        // A new player object shows that the world was rejoined.
        assertNotSame(player, client.field_1724);
        time(50);
        // One tick later the screen is exactly class_437 and not a subclass, and the tap dismisses
        // it.
        assertEquals(class_437.class, client.field_1755.getClass());
        input("key 256 tap");

        input("leave");
        // With other text in level.dat, save and load must still put the server back at
        // saves/World.
        Files.writeString(world.resolve("level.dat"), "Renamed");
        input("join World");
        StateManager.save();
        StateManager.load();
        assertEquals(world, client.method_1576().method_27050(class_5218.field_24188).normalize());
        time(50);
        input("key 256 tap");
    }

    @Test
    void velocityIsKeptAcrossARejoinOnce() throws Exception {
        start();
        Path file = dir.resolve("saves/World/saved_state.dat");
        PlayerUtil.getPlayer().method_18800(1, 2, 3);
        input("leave");
        // The file is 24 bytes, three 8-byte values, and the speeds 1, 2 and 3 come back on
        // rejoin.
        assertEquals(24, Files.size(file));
        input("join World");
        class_243 velocity = PlayerUtil.getPlayer().method_18798();
        assertArrayEquals(new double[]{1, 2, 3}, new double[]{velocity.field_1352, velocity.field_1351, velocity.field_1350});
        // The file is deleted after use, so the velocity is kept for one rejoin only.
        assertFalse(Files.exists(file));

        input("leave");
        // A file too short for three values leaves the x speed at 0, and the file is still
        // deleted.
        Files.write(file, new byte[8]);
        input("join World");
        assertEquals(0, PlayerUtil.getPlayer().method_18798().field_1352);
        assertFalse(Files.exists(file));
        time(50);
        input("key 256 tap");
    }

    @Test
    void loadPathIsTheHighestCopyOfThatWorldOnly() throws Exception {
        start();
        for (String name : new String[]{"Other - Copy (3)", "Other - Copy (7)", "Other 2 - Copy (9)"}) Files.createDirectories(states().resolve(name));
        // Copy 7 beats copy 3, and "Other 2 - Copy (9)" belongs to another world despite its
        // higher number; a world with no copies gives null.
        assertEquals(states().resolve("Other - Copy (7)"), StateManager.getLoadPath("Other"));
        assertNull(StateManager.getLoadPath("Nothing"));
    }
}
