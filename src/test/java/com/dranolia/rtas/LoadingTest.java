/*
 * Boots the game once and checks the mod's key bindings and mixins. After the first nine bindings
 * are skipped, the rest must be shift and n. Each mixin listed under mixins or client in
 * rtas.mixins.json must report a non-empty set of applied mixins.
 */
package com.dranolia.rtas;

import static org.junit.jupiter.api.Assertions.*;

import com.dranolia.rtas.duck.DuckKeyBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class LoadingTest {
    @Test
    void modBindsItsKeysAndEveryMixinIsApplied() throws Exception {
        var options = Game.start().field_1690;
        assertEquals("[shift, n]", Arrays.toString(Arrays.stream(options.field_1839).skip(9).map(binding -> ((DuckKeyBinding) binding).getKey()).toArray()));
        JsonObject config = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("rtas.mixins.json"))).getAsJsonObject();
        for (String side : new String[]{"mixins", "client"}) {
            config.getAsJsonArray(side).forEach(mixin -> assertFalse(ClassInfo.forName("com.dranolia.rtas.mixin." + mixin.getAsString()).getAppliedMixins().isEmpty(), mixin.getAsString()));
        }
    }
}
