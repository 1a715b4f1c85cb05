package com.dranolia.rtas;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_156;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * The stand-in game, booted once with the mod loaded, on a clock that only the tests move.
 */
public class Game {
    public static long clock;
    public static int ticks;
    public static class_310 client;
    public static Path dir;

    public static synchronized class_310 start() {
        // Boots once; every test shares this client and world, so each test must leave the state
        // it changes as it found it.
        if (client != null) return client;
        // The game's time source now reads clock in nanoseconds, so only time() and the tests move
        // it.
        class_156.field_1128 = () -> clock;
        try {
            dir = Files.createTempDirectory("rtas");
            Main.boot(dir, "World");
            client = Main.client;
            // Counts tick starts, which TimerTest compares across time() calls.
            ClientTickEvents.START_CLIENT_TICK.register(c -> ticks++);
            time(50);
            input("key 256 tap");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return client;
    }

    /** Device input, as typed at the start. */
    public static void input(String... lines) throws InterruptedException {
        for (String line : lines) Main.input(line);
    }

    /** Moves the clock on, rendering a frame every 50 ms of it at most. */
    public static void time(long millis) {
        // time(0) still renders one frame without moving the clock. 120 ms goes as steps of 50, 50
        // and 20.
        do {
            long step = Math.min(millis, 50);
            clock += step * 1_000_000L;
            millis -= step;
            client.method_1523(true);
        } while (millis > 0);
    }

    public static List<RenderSystem.Text> texts() {
        return RenderSystem.frame.stream().filter(RenderSystem.Text.class::isInstance).map(RenderSystem.Text.class::cast).toList();
    }
}
