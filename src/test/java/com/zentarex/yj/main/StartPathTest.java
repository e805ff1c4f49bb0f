package com.zentarex.yj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * The start's path, as the start command goes it: launcher, privacy dialog, guide, MainActivity
 * with its five tabs, the home tab listing the goods that the sample data serves.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn(0, Paths.get("stubs/sample-data")).start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
    }

    @Test
    public void launcherLeadsToMainWithItsTabs() throws Exception {
        // A copy-on-write list, since the handler may be called from threads other than the
        // test's.
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        for (int i = 0; i < 10; i++) { // answers left in flight by earlier tests' screens land first
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Drops anything thrown while earlier tests' answers landed, so only errors from this run
        // count.
        uncaught.clear();
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null); // the start runs signed out, whatever an earlier test signed in
        String launcher = LaunchPath.launcherName(RuntimeEnvironment.getApplication());
        assertEquals("com.zentarex.yj.main.StartPageActivity", launcher);
        LaunchPath path = new LaunchPath();
        // Follows at most 6 screens. run returns null if MainActivity is not reached within them
        // or if a screen starts nothing.
        Activity main = path.run(RuntimeEnvironment.getApplication(), "com.zentarex.yj.main.MainActivity", 6);
        assertNotNull("went through " + path.visited, main);
        List<String> shown = LaunchPath.visibleTexts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("首页", "转卖", "直播", "藏友圈", "我的")));
        for (int i = 0; i < 20 && backend.last("system/unauth/startpage/list") == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(backend.last("system/unauth/startpage/list"));
        // Each round sleeps 100 ms and moves the looper on by 300 ms. That gives the home list up
        // to 2 seconds of real time and 6 seconds of looper time to show 示例藏品 1.
        for (int i = 0; i < 20 && !LaunchPath.visibleTexts(main.getWindow().getDecorView()).contains("示例藏品 1"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(LaunchPath.visibleTexts(main.getWindow().getDecorView()).contains("示例藏品 1"));
        // The earlier handler is put back before the check below reads the list.
        Thread.setDefaultUncaughtExceptionHandler(before);
        // The message carries the collected exceptions and the first one's stack trace.
        assertTrue("the sample data answers what the start reads: " + uncaught + (uncaught.isEmpty() ? "" : java.util.Arrays.toString(uncaught.get(0).getStackTrace())), uncaught.isEmpty());
        path.controller.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
    }
}
