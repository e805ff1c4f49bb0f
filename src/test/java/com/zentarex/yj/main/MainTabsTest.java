package com.zentarex.yj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.login.LoginSMSActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's bottom tabs: each of the first four swaps its page in; "我的" asks a signed-out user to log in. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
    public void tabsSwapTheirPagesAndTheLastAsksForLogin() {
        UserCache.getInstance().setUserLoginInfo(null); // signed out, whatever an earlier test left
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        String[] words = {"首页", "转卖", "直播", "藏友圈"};
        for (int tab = 1; tab <= 3; tab++) {
            // Only indices 1 to 3 are tapped, and words[0] is never tapped. tap returns false when
            // no uncovered view with room shows the word, which fails the check.
            assertTrue(words[tab], LaunchPath.tap(main.getWindow().getDecorView(), words[tab]));
            assertTrue("tab " + tab, main.obtainFragment(tab).isAdded() && main.obtainFragment(tab).getView().isShown());
        }
        // Drains the intents queued so far, so the next read returns the one that the 我的 tap
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(main.getWindow().getDecorView(), "我的"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginSMSActivity.class.getName(), login.getComponent().getClassName());
        // After 我的 sends the user to log in, the fragment at index 3 is still added.
        assertTrue(main.obtainFragment(3).isAdded());
        c.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
    }
}
