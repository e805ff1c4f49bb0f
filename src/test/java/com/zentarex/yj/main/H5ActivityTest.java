package com.zentarex.yj.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen as H5Activity.startWithUrl starts it: its WebFragment loads the page with the app's parameters. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Test
    public void loadsTheGivenPageWithVersionAndSource() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        H5Activity.startWithUrl(caller, "http://127.0.0.1:1/h5/notice?id=7");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        H5Activity screen = Robolectric.buildActivity(H5Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = find(screen.getWindow().getDecorView());
        assertNotNull("the page shows in a web view", web);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:1/h5/notice?id=7")
                && loaded.contains("ver=") && loaded.contains("src=2"));
        assertTrue(LaunchPath.visibleTexts(screen.getWindow().getDecorView()).contains("藏品汇"));
    }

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
