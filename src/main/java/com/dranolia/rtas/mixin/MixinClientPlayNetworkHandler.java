/*
 * After a game join, requests a one-time pause and restores a velocity that MixinMinecraftClient
 * saved on disconnect. The file saved_state.dat, under the directory from method_27050, holds
 * three doubles that are read in the order they were written and passed to method_18800, with
 * field_6037 set afterwards. The file is deleted in a finally block whether the read succeeds or
 * not.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.StateManager;
import com.dranolia.rtas.util.PlayerUtil;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1132;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class MixinClientPlayNetworkHandler {

    @Inject(method = "onGameJoin(Lnet/minecraft/network/packet/s2c/play/GameJoinS2CPacket;)V",
            at = @At("TAIL"))
    private void onGameJoin(class_2678 packet, CallbackInfo ci) {

        // Set before the checks, so the pause request stands even when nothing is restored;
        // MixinGameRenderer acts on it and clears it at the end of its next tick.
        StateManager.pause = true;

        class_3222 player = PlayerUtil.getPlayer();
        class_1132 server = class_310.method_1551().method_1576();

        // checks

        if (player == null || server == null)
            return;

        // read state data

        Path path = server
                .method_27050(class_5218.field_24188)
                .resolve("saved_state.dat");

        // No file means no velocity was saved, so there is nothing to restore.
        if (!Files.exists(path)) return;

        // read velocity

        try (RandomAccessFile file = new RandomAccessFile(path.normalize().toString(), "r")) {

            // The order must match the writes in MixinMinecraftClient.disconnect; a file shorter
            // than 24 bytes throws EOFException, which the catch below reports.
            double vx = file.readDouble();
            double vy = file.readDouble();
            double vz = file.readDouble();

            player.method_18800(vx, vy, vz);
            player.field_6037 = true;

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            // delete save file

            try {

                // Runs even after a failed read, so a corrupt file is not read again on the next
                // join.
                Files.delete(path);

            } catch (IOException e) {

                e.printStackTrace();

            }

        }

    }

}
