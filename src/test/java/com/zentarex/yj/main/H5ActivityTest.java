/*
 * Robolectric tests of H5Activity as started through startWithUrl. Each test lets startWithUrl
 * record the intent on the application, builds H5Activity from that intent and finds the page's
 * WebView by walking the view tree. One test checks the loaded URL and the title text. The other
 * two call the page's h5CommonWeb JavaScript interface by reflection, as page script would, and
 * follow what it starts: the nickname form for a signed-in user, sign-in for a signed-out one.
 */
package com.zentarex.yj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.login.LoginSMSActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.setting.PersonalModiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The web page screen as H5Activity.startWithUrl starts it: its WebFragment loads the page with the app's parameters. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Test
    public void loadsTheGivenPageWithVersionAndSource() {
        // A bare Activity serves only as the context startWithUrl starts from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        H5Activity.startWithUrl(caller, "http://127.0.0.1:1/h5/notice?id=7");
        // The start is recorded on the application's shadow, so it is read there and not from the
        // caller.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        H5Activity screen = Robolectric.buildActivity(H5Activity.class, started).setup().get();
        // Runs pending main-looper work so the fragment has loaded the page before the URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = find(screen.getWindow().getDecorView());
        assertNotNull("the page shows in a web view", web);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The loaded URL keeps the given one as its start and adds ver and src=2 after it.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:1/h5/notice?id=7")
                && loaded.contains("ver=") && loaded.contains("src=2"));
        assertTrue(LaunchPath.visibleTexts(screen.getWindow().getDecorView()).contains("藏品汇"));
    }

    @Test
    public void nicknameSetFromThePageIsSaved() throws Exception {
        // This test owns its backend; Served.stop in the finally block shuts it down.
        BackendStandIn backend = Served.start();
        Served.signIn(7, "13900001111");
        backend.answer("system/getConfig", "{\"retn\":0,\"desc\":\"\",\"msg\":{}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        H5Activity.startWithUrl(caller, "http://127.0.0.1:1/h5/customerCenter");
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ActivityController<PersonalModiActivity> modi = null;
        try {
            shadowOf(Looper.getMainLooper()).idle();
            Object bridge = shadowOf(find(page.get().getWindow().getDecorView())).getJavascriptInterface("h5CommonWeb");
            // Looks up customerCenterPage(String) on the object registered as h5CommonWeb and
            // calls it with toSetNickName.
            bridge.getClass().getMethod("customerCenterPage", String.class).invoke(bridge, "toSetNickName"); // as the page calls it
            shadowOf(Looper.getMainLooper()).idle();
            // The form is built from the intent the page started.
            modi = Robolectric.buildActivity(PersonalModiActivity.class, shadowOf(page.get()).getNextStartedActivity()).setup();
            ((EditText) modi.get().findViewById(R.id.id_tv_et)).setText("新昵称");
            modi.get().findViewById(R.id.id_save_tv).performClick();
            Served.settle();
            // The typed nickname must reach user/modiuserinfo as the percent-encoded nickname
            // query parameter.
            assertTrue(backend.last("user/modiuserinfo").query.contains("nickname=%E6%96%B0%E6%98%B5%E7%A7%B0"));
            // Saving also updates the cached login, not only the backend.
            assertEquals("新昵称", UserCache.getInstance().getUserLoginInfo().getNickname());
        } finally {
            // The form exists only if its start was reached; the page is always set, since it was
            // built before the try.
            if (modi != null) modi.pause().stop().destroy();
            page.pause().stop().destroy();
            Served.stop(backend);
        }
    }

    @Test
    public void setPasswordFromThePageSendsASignedOutUserToSignIn() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null); // signed out, whatever an earlier test left
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        H5Activity.startWithUrl(caller, "http://127.0.0.1:1/h5/customerCenter");
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            Object bridge = shadowOf(find(page.get().getWindow().getDecorView())).getJavascriptInterface("h5CommonWeb");
            // With nobody signed in, toSetPwd leads to sign-in and not to a password form.
            bridge.getClass().getMethod("customerCenterPage", String.class).invoke(bridge, "toSetPwd"); // as the page calls it
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginSMSActivity.class.getName(),
                    shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            page.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search of the view tree: returns the view itself when it is a WebView, else the
     * first WebView found among a ViewGroup's children in order, else null.
     */
    static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
