/*
 * Base row of the click GUI: setPosition stores its top-left corner, and the two-argument
 * isHovering tests a fixed 135 by 27 box from that corner. Subclasses must handle clicks, while
 * moves and releases are ignored unless overridden.
 */
package com.dranolia.rtas.gui.widget;

import net.minecraft.class_332;
import net.minecraft.class_4068;

/**
 * A 135x27 row of the click GUI at the position its navigator last gave it.
 */
public abstract class Widget extends class_332 implements class_4068 {
    protected final String text;
    protected int x, y;

    public Widget(String text) {
        this.text = text;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isHovering(int mouseX, int mouseY) {
        return isHovering(mouseX, mouseY, x, y, x + 135, y + 27);
    }

    public boolean isHovering(int mouseX, int mouseY, int fromX, int fromY, int toX, int toY) {
        // The box is half-open, so with x = 0 the row covers mouseX 0 to 134 and the right and
        // bottom edges are outside.
        return mouseX >= fromX && mouseX < toX && mouseY >= fromY && mouseY < toY;
    }

    public abstract void mouseClicked(int mouseX, int mouseY, int button);

    public void mouseMoved(int mouseX, int mouseY) {}

    public void mouseReleased(int mouseX, int mouseY, int button) {}
}
