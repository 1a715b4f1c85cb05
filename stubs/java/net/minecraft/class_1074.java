// Stand-in for Minecraft 1.18.2's I18n (class_1074): translates from the stand-in's en_us file.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads only en_us from the class path, never the chosen language or resource packs as the game
 * does.
 */
public class class_1074 {
    private static final Map<String, String> translations = load();

    public static String method_4662(String key, Object... args) {
        return String.format(translations.getOrDefault(key, key), args);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load() {
        try (Reader reader = new InputStreamReader(class_1074.class.getResourceAsStream("/assets/minecraft/lang/en_us.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
