/*
 * Finds the class_3222 whose method_5667 value matches the client's field_1724 through
 * method_14602, returning null when method_1576 or field_1724 is null; callers check the result
 * for null.
 */
package com.dranolia.rtas.util;

import net.minecraft.class_1132;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

public class PlayerUtil {
    public static class_3222 getPlayer() {
        class_310 minecraftClient = class_310.method_1551();
        class_1132 server = minecraftClient.method_1576();
        class_746 clientPlayerEntity = minecraftClient.field_1724;
        return server == null || clientPlayerEntity == null ? null : server.method_3760().method_14602(clientPlayerEntity.method_5667());
    }
}
