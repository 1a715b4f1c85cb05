// Stand-in for Minecraft 1.18.2's MinecraftClient (class_310): boots the client with the mods
// loaded, ticks at 20 a second of measuring time and renders the HUD and the open screen.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_310 {
    private static class_310 instance;
    public final Path runDirectory;
    public final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
    public final class_315 field_1690 = new class_315();
    private final class_378 field_1708 = new class_378();
    public final class_329 inGameHud = new class_329();
    public final class_757 gameRenderer = new class_757(this);
    public final class_1140 soundSystem = new class_1140();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    private class_1132 server;
    private int field_1752;
    public int itemUses;
    public int mouseX, mouseY;
    private long lastTickTime;

    public class_310(Path runDirectory) {
        instance = this;
        this.runDirectory = runDirectory;
        FabricLoaderImpl.INSTANCE.startClient(runDirectory);
        lastTickTime = class_156.method_658();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1132 method_1576() {
        return server;
    }

    public void method_1507(class_437 screen) {
        // Only stores the screen, while the game also notifies the old screen and initialises the
        // new one.
        field_1755 = screen;
    }

    public void method_20539(boolean pause) {
        // Ignores the pause argument and opens even over another screen, unlike the game.
        method_1507(new class_437(new class_2588("menu.game")));
    }

    public void method_29606(String worldName) {
        try {
            server = new class_1132(runDirectory.resolve("saves").resolve(worldName), profile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        method_1507(null);
        new class_634().method_11120(new class_2678());
    }

    public void method_18096(class_437 screen) {
        server = null;
        field_1687 = null;
        field_1724 = null;
        method_1507(screen);
    }

    private void method_1583() {
        field_1752 = 4;
        // Only counts the use, where the game also uses the held item.
        itemUses++;
    }

    public void method_1574() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (field_1752 > 0) field_1752--;
        if (field_1755 == null && field_1724 != null) {
            while (field_1690.field_1822.method_1436()) method_1507(new class_465(new class_2588("container.inventory")));
            if (field_1690.field_1904.method_1434() && field_1752 == 0) method_1583();
        }
        gameRenderer.method_3182();
        if (server != null) server.method_3760().player.tick();
    }

    /** Runs a tick for each 50 ms of measuring time since the last (at most 10), then draws. */
    public void method_1523(boolean tick) {
        int ticks = (int) ((class_156.method_658() - lastTickTime) / 50);
        lastTickTime += ticks * 50L;
        for (int i = 0; i < Math.min(10, ticks); i++) method_1574();
        RenderSystem.frame.clear();
        class_4587 matrices = new class_4587();
        inGameHud.method_1753(matrices, 0);
        if (field_1755 != null) field_1755.method_25394(matrices, mouseX, mouseY, 0);
    }
}
