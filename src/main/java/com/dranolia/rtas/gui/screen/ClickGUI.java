/*
 * Screen that shows the mod's settings as a tree of navigator panels and forwards drawing and
 * mouse events to the root of that tree. The tree is a static field, so every time the screen
 * opens it reuses the same widgets and the same open or closed state. Each widget reads and writes
 * static module state through the getter and callback lambdas it was given. Closing the screen
 * brings back the screen that was passed to the constructor.
 */
package com.dranolia.rtas.gui.screen;

import com.dranolia.rtas.gui.widget.ButtonWidget;
import com.dranolia.rtas.gui.widget.NavigatorWidget;
import com.dranolia.rtas.gui.widget.SliderWidget;
import com.dranolia.rtas.gui.widget.SwitchWidget;
import com.dranolia.rtas.module.AutoStrafer;
import com.dranolia.rtas.module.Duplicator;
import com.dranolia.rtas.module.FastPlace;
import com.dranolia.rtas.module.Fullbright;
import com.dranolia.rtas.module.Invulnerable;
import com.dranolia.rtas.module.ItemAttractor;
import com.dranolia.rtas.module.Keystrokes;
import com.dranolia.rtas.module.StateManager;
import com.dranolia.rtas.module.Timer;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ClickGUI extends class_437 {
    /**
     * Each switch callback gets the current value and stores its negation, so every click toggles.
     * Slider setters get a double between min and max. TickRate and Delay floor that value.
     * AttractMode adds 0.5 before flooring, so it rounds to the nearest of 0, 1 or 2: for example
     * 1.6 gives floor(2.1) = 2, shown as AWAY. The Dragon, AI and RNG navigators have no children,
     * so they open a panel with only a header.
     */
    private static final NavigatorWidget widget = new NavigatorWidget("rTAS", List.of(
            new NavigatorWidget("Timer", List.of(
                    new SwitchWidget("Timer", () -> Timer.enabled, v -> Timer.enabled = !v),
                    new SliderWidget("TickRate", () -> (double) Timer.getTickRate(), v -> Timer.setTickRate((int) Math.floor(v)), v -> String.valueOf((int) Math.floor(v)), 0, 20),
                    new SwitchWidget("Indicator", () -> Timer.indicatorEnabled, v -> Timer.indicatorEnabled = !v),
                    new SwitchWidget("FreezeScreen", () -> Timer.screenFreezer, v -> Timer.screenFreezer = !v)
            )),
            new NavigatorWidget("StateManager", List.of(
                    new ButtonWidget("SaveState", StateManager::save),
                    new ButtonWidget("LoadState", StateManager::load)
            )),
            new NavigatorWidget("Visual", List.of(
                    new NavigatorWidget("Fullbright", List.of(
                            new SwitchWidget("Fullbright", Fullbright::isEnabled, v -> Fullbright.setEnabled(!v)),
                            new SliderWidget("Gamma", Fullbright::getGamma, Fullbright::setGamma, v -> String.format("%.1f", v), 0, 9)
                    )),
                    new SwitchWidget("Keystrokes", () -> Keystrokes.enabled, v -> Keystrokes.enabled = !v)
            )),
            new NavigatorWidget("Utility", List.of(
                    new NavigatorWidget("FastPlace", List.of(
                            new SwitchWidget("FastPlace", () -> FastPlace.enabled, v -> FastPlace.enabled = !v),
                            new SliderWidget("Delay", () -> (double) FastPlace.delay, v -> FastPlace.delay = (int) Math.floor(v), v -> (int) Math.floor(v), 0, 4)
                    )),
                    new SwitchWidget("Invulnerable", () -> Invulnerable.enabled, v -> Invulnerable.enabled = !v),
                    new NavigatorWidget("ItemAttractor", List.of(
                            new SwitchWidget("ItemAttractor", () -> ItemAttractor.enabled, v -> ItemAttractor.enabled = !v),
                            new SliderWidget("AttractMode", () -> (double) ItemAttractor.mode, v -> ItemAttractor.mode = (int) Math.floor(v + 0.5), v -> switch ((int) Math.floor(v)) {
                                case 0 -> "OFF";
                                case 1 -> "TOWARD";
                                case 2 -> "AWAY";
                                // Any stored mode outside 0 to 2 is shown with an empty label.
                                default -> "";
                            }, 0, 2)
                    )),
                    new NavigatorWidget("Duplicator", List.of(
                            new ButtonWidget("SaveInv", Duplicator::save),
                            new ButtonWidget("LoadInv", Duplicator::load)
                    )),
                    new SwitchWidget("AutoStrafer", AutoStrafer::isEnabled, v -> AutoStrafer.setEnabled(!v))
            )),
            new NavigatorWidget("Manipulator", List.of(
                    new NavigatorWidget("Dragon", List.of(
                    )),
                    new NavigatorWidget("AI", List.of(
                    )),
                    new NavigatorWidget("RNG", List.of(
                    ))
            ))
    ));
    /**
     * Screen that method_25419 shows again when this one closes.
     */
    private final class_437 parent;

    public ClickGUI(class_437 parent) {
        super(class_2561.method_30163(""));
        this.parent = parent;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Only the root is drawn here. It draws the children of each open navigator, and those
        // children draw further panels in turn.
        widget.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Coordinates are cut to ints because the widget API takes whole pixels.
        widget.mouseClicked((int) mouseX, (int) mouseY, button);
        return false;
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        widget.mouseMoved((int) mouseX, (int) mouseY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        widget.mouseReleased((int) mouseX, (int) mouseY, button);
        return false;
    }

    @Override
    public void method_25419() {
        // Shows the screen that was given at construction again.
        class_310.method_1551().method_1507(parent);
    }
}
