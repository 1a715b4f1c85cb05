// Stand-in for Minecraft 1.18.2's FontStorage (class_377): every glyph advances 6 px.
package net.minecraft;

public class class_377 {
    public int getAdvance(int codePoint) {
        // The game reads each glyph's own advance from the font instead.
        return 6;
    }
}
