/*
 * Registers two key bindings when the mod starts and checks them at the start of every client
 * tick. One key opens the ClickGUI screen on top of the current screen. The other lets a single
 * tick run while the Timer's tick rate is 0, and this takes two ticks: a press sets the rate to 20
 * and raises Timer.advanceTick, then the start of the next tick sets the rate back to 0. Each tick
 * also flips the Timer indicator flag and runs AutoStrafer.tick().
 */
package com.dranolia.rtas;

import com.dranolia.rtas.duck.DuckFontManager;
import com.dranolia.rtas.duck.DuckMinecraftClient;
import com.dranolia.rtas.gui.screen.ClickGUI;
import com.dranolia.rtas.module.AutoStrafer;
import com.dranolia.rtas.module.Timer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class RTAS implements ModInitializer {
    /**
     * The lambda runs at each font lookup, not when the class loads. The casts need the client and
     * its font manager to implement the duck interfaces, or a ClassCastException is thrown.
     */
    public static final class_327 textRenderer = new class_327(id -> ((DuckFontManager) (
            (DuckMinecraftClient) class_310.method_1551()
                    ).getFontManager()).getFontStorages().get(new class_2960("rtas", "default")));

    @Override
    public void onInitialize() {
        class_304 clickGUI = KeyBindingHelper.registerKeyBinding(
                new class_304("tas.clickGUI", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_SHIFT, "tas"));
        class_304 advanceTick = KeyBindingHelper.registerKeyBinding(
                new class_304("tas.advanceTick", class_3675.class_307.field_1668, GLFW.GLFW_KEY_N, "d"));

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // The tick that advancing let run is the only one: the timer stops again.
            if (Timer.advanceTick) {
                Timer.setTickRate(0);
                Timer.advanceTick = false;
            }
            // Flipped once per tick, so it alternates on every tick.
            Timer.indicatorStatus = !Timer.indicatorStatus;

            if (clickGUI.method_1436()) {
                client.method_1507(new ClickGUI(client.field_1755));
            }

            // A press only counts while the timer is stopped at rate 0, so pressing it while the
            // game runs does nothing.
            if (advanceTick.method_1436() && Timer.getTickRate() == 0) {
                Timer.setTickRate(20);
                Timer.advanceTick = true;
            }

            AutoStrafer.tick();
        });
    }
}
