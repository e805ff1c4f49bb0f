/*
 * Robolectric test that opens AuthenticationSuccessActivity with a null bean and checks that it
 * fetches user/realStatus from the test backend and shows the served name and id number. The
 * backend and the NetworkModule.baseUrl swap are set up once for the class, and the old URL is
 * restored after it.
 */
package com.zentarex.yj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ActivityAuthenticationSuccessBindingImpl;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The identity screen as SellerAuthViewModel opens it: with no bean handed in, it asks the backend. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationSuccessActivityTest {
    static BackendStandIn backend;
    /**
     * The base URL in force before the class ran, restored in teardown.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null; // services come from this test's application
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        // Cleared again, so the class leaves no repository manager behind.
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void showsTheIdentityTheBackendServed() throws Exception {
        backend.answer("user/realStatus",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"realName\":\"张三\",\"idNumber\":\"110101199001011234\"}}");
        AuthenticationSuccessActivity screen = Robolectric.buildActivity(AuthenticationSuccessActivity.class,
                AuthenticationSuccessActivity.createIntent(null)).setup().get();
        List<String> shown = List.of();
        // Polls up to thirty rounds of 100 ms sleep and 100 ms looper time, stopping once the
        // served name is visible.
        for (int i = 0; i < 30 && !shown.contains("张三"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        assertNotNull(backend.last("user/realStatus"));
        assertTrue(shown.toString(), shown.containsAll(List.of("张三", "110101199001011234")));
        // The binding must be the generated ActivityAuthenticationSuccessBindingImpl class.
        assertEquals(ActivityAuthenticationSuccessBindingImpl.class, screen.getBinding().getClass());
        // The latest dialog is taken as the request's progress, which must be closed once the
        // answer is shown.
        assertFalse("the request's progress closes", ShadowDialog.getLatestDialog().isShowing());
    }
}
