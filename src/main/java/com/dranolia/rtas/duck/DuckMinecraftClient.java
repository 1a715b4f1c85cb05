/*
 * Gives access to the client's font manager, which RTAS then casts to DuckFontManager.
 */
package com.dranolia.rtas.duck;

import net.minecraft.class_378;

public interface DuckMinecraftClient {
    class_378 getFontManager();
}
