/*
 * Checks Timer against the test clock. Rate 10 halves game time, ticks and sound pitch, and at
 * rate 0 the advance key lets one tick run. The indicator pixel changes colour with each tick, and
 * the screen freezer stops time while an inventory is open. The offset gathers real time minus
 * game time. After each test Timer is switched off and set back to rate 20.
 */
package com.dranolia.rtas;

import static com.dranolia.rtas.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dranolia.rtas.module.Timer;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_465;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TimerTest {
    @AfterEach
    void reset() {
        // time(0) renders one frame so the reset takes effect before the next test.
        Timer.enabled = Timer.indicatorEnabled = Timer.screenFreezer = false;
        Timer.setTickRate(20);
        time(0);
    }

    @Test
    void slowsTimeTicksAndSounds() throws Exception {
        var client = start();
        Timer.enabled = true;
        Timer.setTickRate(10);
        // A frame is rendered first so the measurement starts at the new rate.
        time(0);
        long measured = class_156.method_648();
        int before = ticks;
        time(2000);
        // 2000 ms of clock at rate 10 gives 1 s of game time and 20 ticks, give or take one.
        assertEquals(1_000_000_000L, class_156.method_648() - measured);
        assertEquals(20, ticks - before, 1);
        client.soundSystem.method_4854(() -> 1.0f);
        Timer.enabled = false;
        client.soundSystem.method_4854(() -> 1.0f);
        time(0);
        measured = class_156.method_648();
        before = ticks;
        time(2000);
        assertEquals(2_000_000_000L, class_156.method_648() - measured);
        assertEquals(40, ticks - before, 1);
        // The sound played while enabled has pitch 1.0 × 10 / 20 = 0.5, and the one after
        // disabling has 1.0 again.
        assertEquals(List.of(0.5f, 1.0f), client.soundSystem.playedPitches.subList(client.soundSystem.playedPitches.size() - 2, client.soundSystem.playedPitches.size()));
    }

    @Test
    void advanceTickLetsOneTickRun() throws Exception {
        start();
        Timer.setTickRate(0);
        // At rate 0 this key lets one tick through. The next frame shows rate 20, and the one
        // after it shows 0 again with advanceTick cleared.
        input("key 78 tap");
        time(50);
        assertEquals(20, Timer.getTickRate());
        time(50);
        assertEquals(0, Timer.getTickRate());
        assertFalse(Timer.advanceTick);
    }

    static int indicator() {
        // The indicator is the 1 by 1 fill at (213, 120), and orElseThrow fails the test if the
        // frame lacks it.
        return RenderSystem.frame.stream().filter(r -> r instanceof RenderSystem.Fill f && f.x1() == 213 && f.y1() == 120 && f.x2() == 214 && f.y2() == 121)
                .mapToInt(r -> ((RenderSystem.Fill) r).color()).findFirst().orElseThrow();
    }

    @Test
    void indicatorFollowsTheTicks() throws Exception {
        start();
        Timer.indicatorEnabled = true;
        time(50);
        int color = indicator();
        time(50);
        assertNotEquals(color, indicator());
        time(50);
        // Two colours alternate tick by tick, so the third frame matches the first.
        assertEquals(color, indicator());
        Timer.enabled = true;
        Timer.setTickRate(0);
        time(50);
        color = indicator();
        time(500);
        // At rate 0 no tick runs, so the colour holds through 500 ms.
        assertEquals(color, indicator());
    }

    @Test
    void freezeScreenStopsTimeWhileAnInventoryIsOpen() throws Exception {
        var client = start();
        Timer.screenFreezer = true;
        Timer.setTickRate(15);
        input("key 69 tap");
        time(50);
        assertInstanceOf(class_465.class, client.field_1755);
        assertEquals(0, Timer.getTickRate());
        new class_465(class_2561.method_30163("Second"));
        // Opening a second inventory screen keeps the rate at 0, and closing restores 15, not 0.
        assertEquals(0, Timer.getTickRate());
        input("key 256 tap");
        assertEquals(15, Timer.getTickRate());
    }

    @Test
    void offsetFoldsEachRateAndRevertRestoresTheRateBeforeZero() throws Exception {
        start();
        long offset = Timer.getOffset();
        Timer.setTickRate(10);
        clock += 1_000_000_000L;
        Timer.setTickRate(0);
        clock += 1_000_000_000L;
        Timer.setTickRate(40);
        clock += 1_000_000_000L;
        // Each second adds real time minus game time: 1 − 0.5 at rate 10, 1 − 0 at rate 0 and 1 −
        // 2 at rate 40. That makes 0.5 s in all, with the last second counted even though the rate
        // is still 40.
        assertEquals(offset + 500_000_000L, Timer.getOffset());
        Timer.setTickRate(0);
        Timer.revertTickRate();
        // revertTickRate restores the rate in force before the change to 0, which here is 40.
        assertEquals(40, Timer.getTickRate());
    }
}
