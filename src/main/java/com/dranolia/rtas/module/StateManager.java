/*
 * Keeps numbered copies of the open world's folder under tas/states in the config directory and
 * swaps the newest one back in. save copies the folder to the next free "<folder> - Copy (n)"
 * path; load picks the highest n for the current folder, calls method_8525 and method_18096,
 * deletes the live folder, copies the state over it and reopens the world. Both need method_1576
 * to return a server, and load also needs a player from PlayerUtil. copyDirectory is the recursive
 * copy both use.
 */
package com.dranolia.rtas.module;

import com.dranolia.rtas.util.PlayerUtil;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1132;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_424;
import net.minecraft.class_5218;

public class StateManager {
    public static boolean pause = false;

    @SneakyThrows
    public static void save() {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) return;
        // normalize removes "." and ".." segments, so getFileName yields the folder's own name,
        // which names every state of this world.
        Path worldPath = server.method_27050(class_5218.field_24188).normalize();
        Path savePath = getSavePath(worldPath.getFileName().toString());

        // createDirectories also makes tas/states when it doesn't exist yet.
        Files.createDirectories(savePath);
        copyDirectory(worldPath, savePath);
    }

    public static void load() {
        class_310 minecraftClient = class_310.method_1551();
        class_1132 server = minecraftClient.method_1576();
        class_3222 player = PlayerUtil.getPlayer();
        if (player == null || server == null) return;
        Path worldPath = server.method_27050(class_5218.field_24188).normalize();
        // method_29606 reopens the world by its folder name, not by the name it is shown under.
        String worldName = worldPath.getFileName().toString();
        Path loadPath = getLoadPath(worldName);
        if (loadPath == null) return;

        if (minecraftClient.field_1687 != null) {
            minecraftClient.field_1687.method_8525();
        }
        // The world folder is deleted only after these calls, and method_29606 at the end reopens
        // it, so this order must be kept.
        minecraftClient.method_18096(new class_424(new class_2588("menu.savingLevel")));
        // Replace the current world folder with the latest saved state
        try (Stream<Path> walk = Files.walk(worldPath)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // Files.delete reaches it; a failed delete is only printed and the walk carries on.
            walk.sorted(Comparator.reverseOrder()).forEach(path -> {
                try {
                    Files.delete(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            // If walking or copying throws, the error is printed and the world is still reopened
            // from whatever is on disk.
            copyDirectory(loadPath, worldPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        minecraftClient.method_29606(worldName);
    }

    public static Path getSavePath(String worldName) {
        Path statesPath = FabricLoader.getInstance().getConfigDir().resolve(Paths.get("tas", "states"));
        // Counts up from 1 to the first unused number, e.g. with Copy (1) and Copy (2) present it
        // returns Copy (3).
        int i = 1;
        Path statePath;
        do {
            statePath = statesPath.resolve(String.format("%s - Copy (%d)", worldName, i));
            i++;
        } while (Files.exists(statePath));
        return statePath;
    }

    public static Path getLoadPath(String worldName) {
        Path latestState = null;
        int latestVersion = -1;
        try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(FabricLoader.getInstance().getConfigDir().resolve(Paths.get("tas", "states")))) {
            for (Path path : directoryStream) {
                // Names are matched by prefix, then the rest must be exactly " - Copy (", a number
                // and ")": for "World", "World - Copy (12)" gives 12, while "World2 - Copy (3)"
                // leaves "2" before the separator and is skipped.
                if (!path.getFileName().toString().startsWith(worldName)) continue;
                String suffix = path.getFileName().toString().substring(worldName.length());
                String[] args = suffix.split(" - Copy \\(");
                if (args.length != 2 || !args[0].isEmpty()) continue;
                suffix = args[1];
                if (!suffix.endsWith(")")) continue;
                try {
                    int version = Integer.parseInt(suffix.substring(0, suffix.length() - 1));
                    // Only a strictly higher number replaces the pick, so the largest wins; with
                    // no match, or an unreadable directory, null is returned and load stops.
                    if (version <= latestVersion) continue;
                    latestVersion = version;
                    latestState = path;
                } catch (NumberFormatException e) {
                    continue;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return latestState;
    }

    public static void copyDirectory(Path source, Path target) throws IOException {
        // Recurses into each entry, mapping it to the same relative name under target; files
        // replace existing ones, and a failure on one entry is printed while the others still
        // copy.
        if (Files.isDirectory(source)) {
            if (Files.notExists(target)) Files.createDirectories(target);
            try (Stream<Path> paths = Files.list(source)) {
                paths.forEach(p -> {
                    try {
                        copyDirectory(p, target.resolve(source.relativize(p)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        } else {
            Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
