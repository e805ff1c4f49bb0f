/*
 * Opens the bind-phone screen the way OneKeyLoginHelper.handleAction does, by replaying the intent
 * it started, and checks how the screen behaves. A login tap while offline leaves the shared theme
 * config unset. Once the active network has internet capability, the tap sets the config with the
 * bind-phone navigation text. The back area finishes the screen.
 */
package com.android.onekeylogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.android.onekeylogin.R;
import com.chuanglan.shanyan_sdk.OneKeyLoginHelper;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

/** The bind-phone screen as OneKeyLoginHelper.handleAction(code 1) opens it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneNumActivityTest {

    private BindPhoneNumActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Action code 1 makes the helper start the bind-phone screen from a plain activity. The
        // started intent is reused below so the screen gets the same extras.
        OneKeyLoginHelper.handleAction(from, 1, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(BindPhoneNumActivity.class, started).setup().get();
    }

    @Test
    public void loginOpensTheOneKeyPageWithTheBindPhoneLook() {
        // Cleared first, so the checks below see only what this test's taps set in the shared
        // manager.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(null);
        BindPhoneNumActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shanyan_demo_defult).getVisibility());

        screen.findViewById(R.id.shanyan_demo_login).performClick();
        assertNull("offline, the tap opens nothing", OneKeyLoginManager.getInstance().getAuthThemeConfig());

        ConnectivityManager cm = screen.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // Adds the internet capability to the active network through Robolectric shadows. The
        // second tap then finds the device online.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        screen.findViewById(R.id.shanyan_demo_login).performClick();
        // The config maps setNavText to its list of arguments, here the single navigation title.
        assertEquals(List.of("绑定手机号"), OneKeyLoginManager.getInstance().getAuthThemeConfig().get("setNavText"));
    }

    @Test
    public void backClosesTheScreen() {
        BindPhoneNumActivity screen = open();
        screen.findViewById(R.id.shanyan_demo_navigationbar_back_root).performClick();
        // isFinishing, not destroyed, because finish only begins closing the activity under
        // Robolectric.
        assertTrue(screen.isFinishing());
    }
}
