package com.zentarex.yj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.UpdateManager;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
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

/**
 * A push notification that opens the app: the splash reads its jump from the launch intent, goes
 * to MainActivity, and MainActivity opens the page that the push names (for a signed-in user).
 */
@RunWith(RobolectricTestRunner.class)
public class PushJumpTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void openedPushLeadsThroughMainToItsPage() {
        Context app = RuntimeEnvironment.getApplication();
        // Stored before the splash is built, so the version preference holds the running version
        // code when the launch begins.
        AppPreferences.getInstance().putString("version", UpdateManager.getInstance().getVersionCode(app) + "");
        // pushType openH5Url carries the page's address as serviceId; the same address is expected
        // as the H5 page's URL extra at the end.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("JMessageExtra",
                "{\"n_extras\":{\"pushType\":\"openH5Url\",\"serviceId\":\"http://127.0.0.1:1/h5/activity\"}}");
        StartPageActivity splash = Robolectric.buildActivity(StartPageActivity.class, launch).setup().get();
        // The splash is expected to show the privacy dialog at once. If there is no dialog or no
        // id_btn_ok, the test stops with a NullPointerException.
        Dialog privacy = ShadowDialog.getLatestDialog();
        int ok = app.getResources().getIdentifier("id_btn_ok", "id", app.getPackageName());
        privacy.findViewById(ok).performClick();
        // Five seconds of looper time let the splash's delayed steps run after the confirm tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // The user is signed in after the splash and before MainActivity is built, because the
        // jump is checked for a signed-in user.
        PersonalInfo user = new PersonalInfo();
        user.setId(42);
        UserCache.getInstance().setUserLoginInfo(user);
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = null;
        // Reads every started intent and keeps the last one for H5Activity, so other screens
        // started on the way do not hide it.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (H5Activity.class.getName().equals(next.getComponent().getClassName())) {
                page = next;
            }
        }
        assertNotNull("the push's page opens", page);
        assertEquals("http://127.0.0.1:1/h5/activity", page.getStringExtra("URL"));
        c.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
        // Signs out again, so the cache holds no user after this test.
        UserCache.getInstance().setUserLoginInfo(null);
    }
}
