// Stand-in for Minecraft 1.18.2's TextRenderer (class_327): measures with the storage that its
// function gives for the default font, and records each drawn text in the frame.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Function;

public class class_327 {
    private static final class_2960 DEFAULT_FONT = new class_2960("minecraft", "default");
    private final Function<class_2960, class_377> fontStorageAccessor;

    public class_327(Function<class_2960, class_377> fontStorageAccessor) {
        this.fontStorageAccessor = fontStorageAccessor;
    }

    public int method_1727(String text) {
        class_377 storage = fontStorageAccessor.apply(DEFAULT_FONT);
        return text.codePoints().map(storage::getAdvance).sum();
    }

    /**
     * The matrices are ignored, so drawn text is never transformed, unlike in the game.
     */
    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        int width = method_1727(text);
        RenderSystem.frame.add(new RenderSystem.Text(x, y, color, text));
        return (int) x + width;
    }
}
