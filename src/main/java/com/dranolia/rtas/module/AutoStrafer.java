/*
 * Each tick while enabled, checks whether the block under the player's next position passes
 * method_26206 on field_11036 and drives four option entries and the client player's view from
 * that result. setEnabled captures the base yaw, changeLookDirection shifts it and tick reads it,
 * so the three share the static yaw. Disabling releases all four entries.
 */
package com.dranolia.rtas.module;

import com.dranolia.rtas.util.PlayerUtil;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;

public class AutoStrafer {
    private static boolean enabled = false;
    private static float yaw = 0f;

    public static void tick() {
        if (!enabled) return;
        class_3222 player = PlayerUtil.getPlayer();
        if (player == null) return;

        class_315 options = class_310.method_1551().field_1690;
        class_3218 world = player.method_14220();

        class_243 playerVelocity = player.method_18798();
        // Looks one velocity step ahead; ceil(y + dy) - 1 picks the block row, e.g. y + dy of 64.0
        // gives 63 and 64.2 gives 64.
        class_2338 blockPos = new class_2338(player.method_23317() + playerVelocity.field_1352,
                Math.ceil(player.method_23318() + playerVelocity.field_1351) - 1, player.method_23321() + playerVelocity.field_1350);
        class_2680 state = world.method_8320(blockPos);
        boolean onSolidGround = state.method_26206(world, blockPos, class_2350.field_11036);

        // Exactly one of these two is held each tick: field_1903 on solid ground, field_1913
        // otherwise.
        options.field_1913.method_23481(!onSolidGround);
        options.field_1903.method_23481(onSolidGround);
        options.field_1894.method_23481(true);
        options.field_1867.method_23481(true);

        class_746 clientPlayer = class_310.method_1551().field_1724;
        if (clientPlayer == null) return;

        // Off the ground the view turns 45 degrees from the base yaw, e.g. 350 gives 395 % 360 =
        // 35; a negative yaw stays negative because % keeps the sign.
        clientPlayer.method_36456((onSolidGround ? yaw : yaw + 45) % 360);
        clientPlayer.method_36457(30);
        clientPlayer.field_5982 = clientPlayer.method_36454();
        clientPlayer.field_6004 = clientPlayer.method_36455();
    }

    public static void setEnabled(boolean enabled) {
        // Repeated calls with the same value do nothing, and with no player the change is dropped,
        // so enabled keeps its old value.
        if (AutoStrafer.enabled == enabled) return;
        class_3222 player = PlayerUtil.getPlayer();
        if (player == null) return;

        AutoStrafer.enabled = enabled;
        class_315 options = class_310.method_1551().field_1690;
        // Enabling snapshots the player's current yaw as the base angle that tick steers from.
        if (enabled) yaw = player.method_36454();
        else {
            options.field_1903.method_23481(false);
            options.field_1913.method_23481(false);
            options.field_1894.method_23481(false);
            options.field_1867.method_23481(false);
        }
    }

    public static void changeLookDirection(double x) {
        if (!enabled) return;
        // Scales the input by 0.15, so x = 100 turns the base yaw by 15 degrees; input is ignored
        // while disabled.
        yaw += x * 0.15f;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
