/*
 * Snapshots the player's three inventory lists into static lists and later writes them back once.
 * save clears each list and refills it with method_7972 of every stack; load writes them by index
 * and then empties the lists, so a second load without a new save changes nothing.
 */
package com.dranolia.rtas.module;

import com.dranolia.rtas.util.PlayerUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3222;

public class Duplicator {
    private static final List<class_1799> main = new ArrayList<>();
    private static final List<class_1799> armor = new ArrayList<>();
    private static final List<class_1799> offHand = new ArrayList<>();

    public static void save() {
        class_3222 player = PlayerUtil.getPlayer();
        if (player == null) return;

        class_1661 playerInventory = player.method_31548();
        class_2371<class_1799> main = playerInventory.field_7547;
        class_2371<class_1799> armor = playerInventory.field_7548;
        class_2371<class_1799> offHand = playerInventory.field_7544;

        // Clearing first means a second save replaces the earlier snapshot instead of appending to
        // it.
        Duplicator.main.clear();
        for (class_1799 itemStack : main) {
            Duplicator.main.add(itemStack.method_7972());
        }
        Duplicator.armor.clear();
        for (class_1799 itemStack : armor) {
            Duplicator.armor.add(itemStack.method_7972());
        }
        Duplicator.offHand.clear();
        for (class_1799 itemStack : offHand) {
            Duplicator.offHand.add(itemStack.method_7972());
        }
    }

    public static void load() {
        class_3222 player = PlayerUtil.getPlayer();
        if (player == null) return;

        class_1661 playerInventory = player.method_31548();
        // Only as many slots as were saved are written; with no save, or after a load, the lists
        // are empty and the inventory is left as it is.
        for (int i = 0; i < main.size(); i++) {
            playerInventory.field_7547.set(i, main.get(i));
        }
        // The stored stacks are dropped after being placed, so each snapshot can be loaded only
        // once.
        main.clear();
        for (int i = 0; i < armor.size(); i++) {
            playerInventory.field_7548.set(i, armor.get(i));
        }
        armor.clear();
        for (int i = 0; i < offHand.size(); i++) {
            playerInventory.field_7544.set(i, offHand.get(i));
        }
        offHand.clear();
    }
}
