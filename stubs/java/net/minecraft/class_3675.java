// Stand-in for Minecraft 1.18.2's InputUtil (class_3675) with its Key (class_306) and Type (class_307).
package net.minecraft;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public enum class_307 {
        field_1668, field_1672;

        private final Map<Integer, class_306> keys = new HashMap<>();

        /** The one key of this type with that GLFW key or mouse button code. */
        public class_306 createFromCode(int code) {
            // Mouse codes above 2 throw here; the game names them key.mouse.4 and upwards.
            return keys.computeIfAbsent(code, c -> new class_306(c, this == field_1672
                    ? "key.mouse." + new String[]{"left", "right", "middle"}[c] : "key.keyboard." + keyName(c)));
        }

        /** GLFW_KEY_LEFT_CONTROL gives "left.control", as the game names its keys. */
        private static String keyName(int code) {
            try {
                for (Field field : GLFW.class.getFields()) {
                    if (field.getName().startsWith("GLFW_KEY_") && !field.getName().equals("GLFW_KEY_LAST") && field.getInt(null) == code) {
                        return field.getName().substring(9).toLowerCase().replace('_', '.');
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return "unknown";
        }
    }

    public static final class class_306 {
        private final int code;
        private final String translationKey;

        private class_306(int code, String translationKey) {
            this.code = code;
            this.translationKey = translationKey;
        }

        public String method_1441() {
            return translationKey;
        }

        public int method_1444() {
            return code;
        }
    }
}
