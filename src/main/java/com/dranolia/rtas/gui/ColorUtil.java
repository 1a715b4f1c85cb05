package com.dranolia.rtas.gui;

/**
 * Opaque ARGB colours of the click GUI and the HUD.
 */
public class ColorUtil {
    public static final int white = monotone(255);
    public static final int black = monotone(0);

    /**
     * An opaque grey whose three channels all take the given level, 0 to 255.
     */
    public static int monotone(int level) {
        // Shifts bind tighter than |, so 128 gives 0xFF808080. A level above 255 spills into the
        // next channel up.
        return 0xFF000000 | level << 16 | level << 8 | level;
    }

    /**
     * The accent colour for the drawable that asks; every drawable shares the same one.
     */
    public static int getRGB(Object drawable) {
        return 0xFF3FA9F5;
    }
}
