/*
 * Checks three Android helpers under Robolectric shadows. The first detects Wi-Fi from the active
 * network's transport. The second reads the notification permission and opens the app's
 * notification settings, and the third colours the status bar, where a given alpha replaces the
 * colour's own.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkAndNoticeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs capabilities with a single transport type on the active network, so each call
     * replaces what the previous call set.
     */
    private void activeTransport(int transport) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void videosAutoplayOnlyOnWifi() {
        // Cellular alone must not count as Wi-Fi, so autoplay stays off on mobile data.
        activeTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        assertFalse(CarrierNetworkHelper.isWifi(app));
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(CarrierNetworkHelper.isWifi(app));
    }

    @Test
    public void notificationHintFollowsThePermissionAndOpensTheAppsSettings() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        assertFalse(NotificationPermissionHelper.areNotificationsEnabled(app));
        shadowOf(nm).setNotificationsEnabled(true);
        assertTrue(NotificationPermissionHelper.areNotificationsEnabled(app));

        // The helper gets the application context, and the started intent is read back from the
        // application's shadow.
        NotificationPermissionHelper.openNotificationSettings(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(app.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void statusBarKeepsTheColourAndTakesTheOpacity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Alpha 0 turns 0xFFCCAE63 into 0x00CCAE63, and alpha 1 turns 0x00CCAE63 back into
        // 0xFFCCAE63. The colour's own alpha byte is replaced, not scaled, while the red, green
        // and blue bytes stay.
        StatusBarColorHelper.setStatusBarColorWithAlpha(activity, 0xFFCCAE63, 0f);
        assertEquals(0x00CCAE63, activity.getWindow().getStatusBarColor());
        StatusBarColorHelper.setStatusBarColorWithAlpha(activity, 0x00CCAE63, 1f);
        assertEquals(0xFFCCAE63, activity.getWindow().getStatusBarColor());
        // The plain setter applies the colour as given.
        StatusBarColorHelper.setStatusBarColor(activity, Color.WHITE);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
    }
}
