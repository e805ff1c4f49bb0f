/*
 * Starts the liveness screen through its own static start method, builds it from the intent that
 * call queued, checks its opening texts, then lets the main looper run past the preview limit to
 * reach the timeout dialog. A configuration holding an auth token is installed before starting.
 * clear() resets the configuration and the camera singleton's listener and activity after each
 * test.
 */
package com.chuanglan.alivedetected.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.zentarex.yj.main.LaunchPath;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The liveness-check screen of the face-check module, started as its module starts it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineAliveDetectedActivityTest {

    @After
    public void clear() {
        // UserConfigManager and CameraController are reached through getInstance(), so whatever is
        // set on them outlives a test; nulling them keeps one test's configuration, frame listener
        // or activity out of the next.
        UserConfigManager.getInstance().setConfiguration(null);
        CameraController.getInstance().setFrameListener(null);
        CameraController.getInstance().attachActivity(null);
    }

    @Test
    public void opensShowsItsViewsAndTimesOutWithoutAPass() {
        // The configuration has to be in place before start() runs, since the screen is opened
        // right after from the intent that start() queues.
        UserConfigManager.getInstance().setConfiguration(new SdkConfiguration.Builder().setAuthToken("token").build());
        Application app = RuntimeEnvironment.getApplication();
        OnlineAliveDetectedActivity.start(app);
        // start() only queues the intent on the application and Robolectric launches nothing. The
        // activity is built from this queued intent so it gets the same extras and flags.
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<OnlineAliveDetectedActivity> screen =
                Robolectric.buildActivity(OnlineAliveDetectedActivity.class, started).setup();
        List<String> shown = LaunchPath.visibleTexts(screen.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("人脸识别", "请正对屏幕，开始检测")));

        // No face ever reaches the check, so the preview time (the configured 30 s) runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Advancing the paused main looper by 31 s, one more than the limit, lets the delayed
        // timeout task run. The dialog it shows is then the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(LaunchPath.visibleTexts(dialog.getWindow().getDecorView()).contains("检测超时，请重试"));
        // The timeout only shows its dialog and leaves the activity running rather than finishing
        // it.
        assertFalse(screen.get().isFinishing());
        dialog.dismiss();
        // The dialog is dismissed before the lifecycle is driven to destroyed, and all of this
        // happens before the @After reset runs.
        screen.pause().stop().destroy();
    }
}
