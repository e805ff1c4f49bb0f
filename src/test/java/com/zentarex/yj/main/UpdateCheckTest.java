/*
 * Checks that opening MainActivity asks the backend for the version and shows the update dialog
 * with the served release notes. The class-level hooks point NetworkModule.baseUrl at a local
 * BackendStandIn and put it back afterwards. The test sets the reply for system/chkver, opens the
 * screen, and polls the newest dialog until the notes show. It then checks both the request body
 * and the shown text, and tears the activity down.
 */
package com.zentarex.yj.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The version check that MainActivity runs on opening: a newer version with a download URL offers the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Shared by every test in the class, so it is started once in startBackend and stopped once in
     * stopBackend.
     */
    static BackendStandIn backend;
    /**
     * Holds the base URL that was set before the swap, so stopBackend can put it back for later
     * test classes.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Cleared right after the URL swap. stopBackend clears it again after restoring, so the
        // two changes always happen together.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void newerVersionOpensTheUpdateDialogWithItsNotes() throws Exception {
        // The served version 9.9.9 with forceUpdate 0 and a download URL is what leads to the
        // dialog; its releaseNotes text is what the poll below looks for.
        backend.answer("system/chkver", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"newVer\":\"9.9.9\",\"forceUpdate\":0,"
                + "\"downloadUrl\":\"http://127.0.0.1:1/app.apk\",\"releaseNotes\":\"修复了若干问题\"}}");
        // Granted before the activity is built, so MainActivity starts with these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> shown = List.of();
        // The poll runs at most 30 rounds of 100 ms real sleep plus 100 ms of looper time, about 3
        // s in all. It stops early once the notes show.
        for (int i = 0; i < 30 && !shown.contains("修复了若干问题"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // While no dialog exists yet, the round reads an empty list, so the loop keeps
            // waiting.
            shown = dialog == null ? List.of() : LaunchPath.visibleTexts(dialog.getWindow().getDecorView());
        }
        String sent = backend.last("system/chkver").body;
        // The request must carry both the current version and the OS type; the message prints the
        // body on failure.
        assertTrue(sent, sent.contains("curVer") && sent.contains("osType"));
        assertTrue(shown.toString(), shown.contains("修复了若干问题"));
        c.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
    }
}
