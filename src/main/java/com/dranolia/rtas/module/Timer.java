/*
 * Tracks a tick rate against a base of 20 and accumulates how far time has drifted from the nano
 * clock. offset holds the drift up to lastChange, and getOffset adds the drift since then at the
 * current rate.
 */
package com.dranolia.rtas.module;

import com.dranolia.rtas.mixin.AccessorUtil;

public class Timer {
    public static boolean indicatorStatus = false;
    public static boolean enabled = false;
    public static boolean indicatorEnabled = false;
    public static boolean screenFreezer = false;
    private static long offset = 0L;
    private static long lastChange = 0L;
    private static int tickRate = 20;
    private static int savedTickRate = 20;
    public static boolean advanceTick = false;

    public static long getOffset() {
        // Drift grows by elapsed time times (1 - rate / 20): at rate 10, 1,000,000,000 ns adds
        // 500,000,000; at 20 it adds nothing; above 20 it goes negative.
        return (long) (offset + (AccessorUtil.getNanoTimeSupplier().getAsLong() - lastChange) * (1.0 - ((double) tickRate / 20)));
    }

    public static void setTickRate(int tickRate) {
        if (getTickRate() == tickRate) return;
        long currentTime = AccessorUtil.getNanoTimeSupplier().getAsLong();
        // The elapsed span is folded in at the old rate before switching, so each span is weighted
        // by the rate it ran at.
        offset = (long) (offset + (currentTime - lastChange) * (1.0 - ((double) Timer.tickRate / 20)));
        System.out.println(offset);
        lastChange = currentTime;

        // Setting 0 remembers the rate in effect so revertTickRate returns to it; other rates
        // leave savedTickRate untouched.
        if (tickRate == 0) savedTickRate = Timer.tickRate;

        Timer.tickRate = tickRate;
    }

    public static void revertTickRate() {
        setTickRate(savedTickRate);
    }

    public static int getTickRate() {
        return tickRate;
    }
}
