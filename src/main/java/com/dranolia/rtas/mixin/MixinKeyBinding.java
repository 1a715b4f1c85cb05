/*
 * Builds a short lowercase label for a key binding, which MixinInGameHud displays. It takes
 * field_1655, or field_1654 when that is null, and asks GLFW for the key's name. When GLFW gives
 * none, it falls back to class_1074.method_4662 on the key's method_1441. The result is then
 * shortened through the mapping table and a few word replacements.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.duck.DuckKeyBinding;

import java.util.Map;

import net.minecraft.class_1074;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_304.class)
public class MixinKeyBinding implements DuckKeyBinding {

    // short labels for long key names

    private static final Map<String, String> mapping = Map.ofEntries(

            Map.entry("escape", "esc"),
            Map.entry("caps lock", "caps"),
            Map.entry("print screen", "ps"),
            Map.entry("scroll lock", "sl"),
            Map.entry("pause", "pb"),
            Map.entry("insert", "ins"),
            Map.entry("home", "hm"),
            Map.entry("page up", "pu"),
            Map.entry("num lock", "numlk"),
            Map.entry("delete", "del"),
            Map.entry("page down", "pd")

    );

    @Shadow private class_3675.class_306 field_1655;
    @Shadow @Final private class_3675.class_306 field_1654;

    @Override
    public String getKey() {

        class_3675.class_306 key = field_1655 == null ? field_1654 : field_1655;
        // glfwGetKeyName returns null for keys without a printable name, and that null triggers
        // the fallback below.
        String name = GLFW.glfwGetKeyName(key.method_1444(), -1);

        if (name == null)
            name = class_1074.method_4662(key.method_1441());

        name = name.toLowerCase();
        // The mapping runs before the replacements, so its keys must be whole lowercased names;
        // example: left control has no entry, loses left, and becomes ctrl, while page up becomes
        // pu and up arrow becomes up.
        name = mapping.getOrDefault(name, name);
        name = name.replaceAll(" arrow", "");
        name = name.replaceAll("left ", "");
        name = name.replaceAll("right ", "");
        name = name.replaceAll("control", "ctrl");

        return name;

    }

}
