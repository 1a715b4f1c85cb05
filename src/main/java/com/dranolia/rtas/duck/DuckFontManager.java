/*
 * Gives access to the font manager's map from identifier to font storage.
 */
package com.dranolia.rtas.duck;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_377;

public interface DuckFontManager {
    Map<class_2960, class_377> getFontStorages();
}
