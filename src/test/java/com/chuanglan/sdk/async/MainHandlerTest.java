/*
 * Checks MainHandler's static post, postDelayed, removeMessage and removeAll against the main
 * looper, whose clock Robolectric holds paused so time moves only when the test idles it. A plain
 * idle runs only tasks that are already due, so the 20 ms task waits until the clock is advanced
 * by that much.
 */
package com.chuanglan.sdk.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {

    @Test
    public void delayedTasksRunOnTimeUnlessRemoved() {
        List<String> ran = new ArrayList<>();
        Runnable scan = () -> ran.add("scan");
        MainHandler.postDelayed(scan, 20);
        MainHandler.post(() -> ran.add("now"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("now"), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(List.of("now", "scan"), ran);

        MainHandler.postDelayed(scan, 20);
        MainHandler.removeMessage(scan);
        MainHandler.postDelayed(() -> ran.add("other"), 20);
        // After removeMessage drops scan and removeAll drops the other task, nothing is queued, so
        // 50 ms of idling adds no entry.
        MainHandler.removeAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(List.of("now", "scan"), ran);
    }
}
