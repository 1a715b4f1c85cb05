// Stand-in for Minecraft 1.18.2's FontManager (class_378): a storage for each font that the class
// path ships as assets/<namespace>/font/<name>.json.
package net.minecraft;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_378 {
    private final Map<class_2960, class_377> field_2259 = new HashMap<>();

    public class_378() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("assets"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                Path assets = Path.of(uri);
                try (Stream<Path> files = Files.walk(assets, 3)) {
                    // Only file names are read: each found font gets a plain storage, while the
                    // game loads the glyph providers that the file lists.
                    files.map(assets::relativize).filter(path -> path.getNameCount() == 3 && path.getName(1).toString().equals("font")
                                    && path.toString().endsWith(".json"))
                            .forEach(path -> field_2259.put(new class_2960(path.getName(0).toString(),
                                    path.getFileName().toString().replace(".json", "")), new class_377()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the fonts", e);
        }
    }
}
