/*
 * Tests the category picker opened for an appraisal request. The categories shown must come from
 * system/getAllClassfy. Tapping 选择行家 while signed out must start the SMS login screen.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zentarex.yj.R;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Asking for an appraisal from the web page: the served categories to pick from; going on needs a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AppreciateChooseCategoryActivityTest {
    /**
     * Unlike the other classes, a fresh backend is started before each test and stopped after it.
     */
    BackendStandIn backend;

    @Before
    public void start() throws Exception { backend = Screens.startBackend(); }

    @After
    public void stop() { Screens.stopBackend(backend); }

    @Test
    public void showsTheServedCategoriesAndAsksASignedOutUserToSignIn() throws Exception {
        com.zentarex.yj.common.UserCache.mUserCache = null; // the categories come from the backend, not from an earlier test's cache
        // Two served categories; both must show under the 选择类别 title.
        backend.answer("system/getAllClassfy",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        AppreciateChooseCategoryActivity screen = Screens.open(AppreciateChooseCategoryActivity::start);
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("玉器"));
        assertTrue(shown.toString(), shown.containsAll(List.of("选择类别", "瓷器", "玉器")));

        // With no user signed in, going on must start the login screen instead of the next step.
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "选择行家"));
        // The login screen is matched by its class name as a string.
        assertEquals("com.zentarex.yj.main.login.LoginSMSActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
