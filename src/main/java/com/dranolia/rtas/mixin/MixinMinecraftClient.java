/*
 * Adds three hooks. The first is a getter for the shadowed field_1708 through DuckMinecraftClient.
 * The second is a FastPlace override of the constant 4 in doItemUse. The third saves the vector
 * from method_18798 at disconnect. The save writes three doubles to saved_state.dat under the
 * server directory, and MixinClientPlayNetworkHandler reads them back and deletes the file on the
 * next game join.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.duck.DuckMinecraftClient;
import com.dranolia.rtas.module.FastPlace;
import com.dranolia.rtas.util.PlayerUtil;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1132;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_378;
import net.minecraft.class_437;
import net.minecraft.class_5218;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MixinMinecraftClient implements DuckMinecraftClient {

    @Shadow @Final
    private class_378 field_1708;

    @Override
    public class_378 getFontManager() {
        return field_1708;
    }

    /**
     * The int constant 4 in doItemUse becomes FastPlace.delay while FastPlace is enabled and is
     * passed through unchanged otherwise.
     */
    @ModifyConstant(method = "doItemUse()V", constant = @Constant(intValue = 4))
    private int doItemUse(int constant) {

        if (FastPlace.enabled)
            return FastPlace.delay;

        return constant;

    }

    @Inject(method = "disconnect(Lnet/minecraft/client/gui/screen/Screen;)V",
            at = @At("HEAD"))
    private void disconnect(class_437 screen, CallbackInfo ci) {

        // Injected at HEAD, so this runs before the target's body; without a player or a server,
        // nothing is saved.
        class_3222 player = PlayerUtil.getPlayer();
        class_1132 server = class_310.method_1551().method_1576();

        // checks

        if (player == null || server == null)
            return;

        // write state data

        class_243 velocity = player.method_18798();

        Path path = server
                .method_27050(class_5218.field_24188)
                .resolve("saved_state.dat");

        // RandomAccessFile in rw mode does not truncate, so an older, longer file would keep
        // trailing bytes; deleting first leaves exactly the 24 bytes written below. If the delete
        // fails, the write still goes ahead.
        if (Files.exists(path)) {
            try {

                Files.delete(path);

            } catch (IOException e) {

                e.printStackTrace();

            }
        }

        // write velocity

        try (RandomAccessFile file = new RandomAccessFile(path.normalize().toString(), "rw")) {

            // Written as field_1352, field_1351 and field_1350, which onGameJoin reads back as vx,
            // vy and vz in that order.
            file.writeDouble(velocity.field_1352);
            file.writeDouble(velocity.field_1351);
            file.writeDouble(velocity.field_1350);

        } catch (IOException e) {

            e.printStackTrace();

        }

    }

}
