package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtils2Test {

    /** The application context has no display of its own; the count falls back to its metrics. */
    @Test
    public void countsThePixelsForTheApplicationContext() {
        DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels * dm.heightPixels, ScreenUtils2.getScreenPixelCount(RuntimeEnvironment.getApplication()));
    }
}
