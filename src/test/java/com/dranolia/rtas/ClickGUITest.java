/*
 * Drives the click GUI through the test game's input and reads back the texts of the last frame.
 * It opens the GUI over an inventory, toggles Timer and drags its slider, and opens columns laid
 * out 144 apart from x 9. It then steps back to the inventory and finally to no screen.
 */
package com.dranolia.rtas;

import static com.dranolia.rtas.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dranolia.rtas.gui.screen.ClickGUI;
import com.dranolia.rtas.module.Timer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_465;

import org.junit.jupiter.api.Test;

class ClickGUITest {
    static void click(int x, int y) throws Exception {
        // Press and release happen at one point, so nothing is dragged.
        input("press 0 " + x + " " + y, "release 0 " + x + " " + y);
    }

    static boolean drawn(float x, float y, String text) {
        return texts().stream().anyMatch(t -> t.x() == x && t.y() == y && t.text().equals(text));
    }

    @Test
    void opensOverTheScreenAndDrivesTheModules() throws Exception {
        var client = start();
        input("key 69 tap");
        time(50);
        var inventory = client.field_1755;
        assertInstanceOf(class_465.class, inventory);
        input("key 344 tap");
        time(50);
        assertInstanceOf(ClickGUI.class, client.field_1755);
        for (String row : new String[]{"rTAS", "Timer", "StateManager", "Visual", "Utility", "Manipulator"}) assertTrue(texts().stream().anyMatch(t -> t.text().equals(row)), row);

        click(20, 40);
        assertTrue(drawn(153 + 18, 19, "Timer"));
        click(160, 40);
        assertTrue(Timer.enabled);
        click(160, 40);
        assertFalse(Timer.enabled);
        // Dragging from x 220 to x 200 must leave the tick rate at 10, and it is set back to 20
        // for the other tests.
        input("press 0 220 80", "move 200 80", "release 0 220 80");
        assertEquals(10, Timer.getTickRate());
        Timer.setTickRate(20);

        click(20, 100);
        click(9 + 2 * 144 + 5, 40);
        assertTrue(drawn(9 + 3 * 144 + 18, 19, "Fullbright"));
        click(20, 100);
        click(20, 40);
        // With every column closed again, only one text is left on the header line y 19.
        assertEquals(1, texts().stream().filter(t -> t.y() == 19).count());
        click(20, 100);
        assertTrue(drawn(153 + 18, 19, "Visual"));
        // Reopening Visual does not bring back the Fullbright column or its Gamma row.
        assertFalse(RenderSystem.frame.stream().anyMatch(t -> t instanceof RenderSystem.Text text && text.text().equals("Gamma")));
        click(20, 100);

        input("key 256 tap");
        assertSame(inventory, client.field_1755);
        input("key 256 tap");
        assertNull(client.field_1755);
    }
}
