// Stand-in for Minecraft 1.18.2's IntegratedServer (class_1132), with the members that the game
// declares in MinecraftServer: a world folder, its level name (kept in level.dat) and the server
// player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_1132 {
    private final Path worldDirectory;
    private final String levelName;
    private final class_3324 playerManager;

    public class_1132(Path worldDirectory, GameProfile profile) throws IOException {
        this.worldDirectory = worldDirectory;
        Files.createDirectories(worldDirectory);
        Path levelDat = worldDirectory.resolve("level.dat");
        // level.dat holds the name as plain text here, not as the game's NBT data.
        if (!Files.exists(levelDat)) Files.writeString(levelDat, worldDirectory.getFileName().toString());
        levelName = Files.readString(levelDat);
        playerManager = new class_3324(new class_3222(new class_3218(), profile));
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public Path method_27050(class_5218 path) {
        return worldDirectory.resolve(path.relativePath);
    }

    public class_5219 method_27728() {
        return () -> levelName;
    }
}
