/*
 * Shows that CommonUtils.getOaid returns the OAID reported through PhoneInfoUtils.UPDATER even
 * when an Android ID is also stored in secure settings.
 */
package com.chuanglan.sdk.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import com.chuanglan.shanyan_sdk.PhoneInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @After
    public void forgetOaid() {
        // The static oaid field outlives a test, so it is cleared here to keep a reported OAID
        // from reaching other tests.
        PhoneInfoUtils.oaid = "";
    }

    @Test
    public void theFullReportGetsTheAdvertisingIdNotTheAndroidId() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        PhoneInfoUtils.UPDATER.OnIdsAvalid("oaid-1");
        assertEquals("oaid-1", CommonUtils.getOaid(context));
    }
}
