/*
 * Puts a chosen gamma into field_1840 of the options while enabled and restores the value saved at
 * enable time when disabled.
 */
package com.dranolia.rtas.module;

import net.minecraft.class_310;
import net.minecraft.class_315;

public class Fullbright {
    private static boolean enabled = false;
    private static double gamma = 3.0;
    private static double previousGamma = 0.0;

    public static void setEnabled(boolean enabled) {
        if (Fullbright.enabled == enabled) return;
        Fullbright.enabled = enabled;
        class_315 gameOptions = class_310.method_1551().field_1690;
        if (enabled) {
            // Saved only on the off-to-on change, so repeated calls never overwrite it with the
            // override.
            previousGamma = gameOptions.field_1840;
            gameOptions.field_1840 = gamma;
        } else gameOptions.field_1840 = previousGamma;
    }

    public static void setGamma(double gamma) {
        Fullbright.gamma = gamma;
        // While disabled the new gamma is only stored and takes effect at the next enable.
        if (!enabled) return;
        class_310.method_1551().field_1690.field_1840 = gamma;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static double getGamma() {
        return gamma;
    }
}
