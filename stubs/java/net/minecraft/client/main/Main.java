// Stand-in for the game's launcher: boots the stand-in client with the mods loaded and joins a
// world, then reads typed lines as the devices' input and, after each, renders one frame and
// prints the texts drawn in it (x, y, colour, text).
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;

public class Main {
    public static class_310 client;

    public static void main(String[] args) throws Exception {
        // With no argument the game folder is "run", and the first world joined is always "New
        // World".
        boot(Path.of(args.length > 0 ? args[0] : "run"), "New World");
        System.out.println("Joined. Type: key <code> tap|hold|release, press|release <button> <x> <y>, move <x> <y>, turn <dx>, wait <ms>, leave, join <world>, exit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends at end of input or on a line that is "exit" once trimmed; "exit" itself is
        // never passed to input.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("exit"); ) {
            input(line);
            // Only Text records are printed: the coordinates are rounded to whole numbers by %.0f
            // and the colour is shown as eight hex digits, e.g. #ffffffff.
            for (Record drawn : RenderSystem.frame) {
                if (drawn instanceof RenderSystem.Text text) {
                    System.out.printf("%.0f %.0f #%08x %s%n", text.x(), text.y(), text.color(), text.text());
                }
            }
            System.out.println("--");
        }
    }

    public static void boot(Path gameDir, String world) {
        client = new class_310(gameDir);
        client.method_29606(world);
        // This is the same call that input ends with, so a frame is rendered once the world is
        // joined and before any line is read.
        client.method_1523(true);
    }

    /** Hands one typed line to the game as device input, then renders a frame. */
    public static void input(String line) throws InterruptedException {
        // An empty line gives the single word "" and reaches the default branch; too few words or
        // a non-number throws, and nothing here catches it.
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "key" -> {
                int code = Integer.parseInt(words[1]);
                // "tap" sends a down then an up, "hold" only the down, "release" only the up.
                if (!words[2].equals("release")) key(code, true);
                if (!words[2].equals("hold")) key(code, false);
            }
            case "press", "release" -> {
                // The cursor is moved first because mouseButton reads the position stored on the
                // client.
                move(Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                mouseButton(Integer.parseInt(words[1]), words[0].equals("press"));
            }
            case "move" -> move(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "turn" -> {
                // Turning applies only with a player present and no screen open; the number is the
                // horizontal delta, with 0 for the vertical one.
                if (client.field_1724 != null && client.field_1755 == null) client.field_1724.method_5872(Double.parseDouble(words[1]), 0);
            }
            case "wait" -> Thread.sleep(Long.parseLong(words[1]));
            case "leave" -> client.method_18096(null);
            // The first four characters are "join", so "join  My World" gives "My World", keeping
            // the inner spaces.
            case "join" -> client.method_29606(line.trim().substring(4).trim());
            default -> System.out.println("unknown input: " + line);
        }
        // A frame is rendered after every line, unknown ones included.
        client.method_1523(true);
    }

    /** A screen takes ESC; the bindings take keys while no screen or an inventory is open. */
    private static void key(int code, boolean down) {
        class_437 screen = client.field_1755;
        if (down && code == GLFW.GLFW_KEY_ESCAPE && screen != null) {
            screen.method_25419();
        } else if (!down || screen == null || screen instanceof class_465) {
            bind(class_3675.class_307.field_1668.createFromCode(code), down);
        }
    }

    private static void mouseButton(int button, boolean down) {
        class_437 screen = client.field_1755;
        // While any screen is open, buttons go only to it, at the stored cursor position, and
        // never to the bindings.
        if (screen != null) {
            if (down) screen.method_25402(client.mouseX, client.mouseY, button);
            else screen.method_25406(client.mouseX, client.mouseY, button);
        } else {
            bind(class_3675.class_307.field_1672.createFromCode(button), down);
        }
    }

    private static void bind(class_3675.class_306 key, boolean down) {
        // The held state changes on both edges, but onKeyPressed is called only on the down edge.
        class_304.setKeyPressed(key, down);
        if (down) class_304.onKeyPressed(key);
    }

    private static void move(int x, int y) {
        client.mouseX = x;
        client.mouseY = y;
        // Without a screen the position is only stored for later button events.
        if (client.field_1755 != null) client.field_1755.method_16014(x, y);
    }
}
