/*
 * Exposes the shadowed font map field_2259 through DuckFontManager so other code can reach it.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.duck.DuckFontManager;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_377;
import net.minecraft.class_378;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_378.class)
public class MixinFontManager implements DuckFontManager {

    @Shadow
    @Final
    Map<class_2960, class_377> field_2259;

    @Override
    public Map<class_2960, class_377> getFontStorages() {
        // Returns the map itself, so changes made through it reach the target's own field.
        return field_2259;
    }

}
