// Stand-in for Minecraft 1.18.2's KeyBinding (class_304): counts presses and holds the pressed state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final class_3675.class_306 field_1654;
    private class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    /**
     * Drops the translation key and category, which the game keeps and uses to register the
     * binding by name.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        field_1654 = type.createFromCode(code);
        field_1655 = field_1654;
        KEY_TO_BINDINGS.put(field_1655, this);
    }

    public static void onKeyPressed(class_3675.class_306 key) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.timesPressed++;
    }

    public static void setKeyPressed(class_3675.class_306 key, boolean pressed) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.method_23481(pressed);
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
