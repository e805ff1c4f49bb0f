package com.zentarex.yj.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wake-up link opens WakeUpActivity, which asks the install SDK for the link's data and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class WakeUpActivityTest {
    @Test
    public void closesOnceTheWakeUpDataIsIn() {
        WakeUpActivity screen = Robolectric.buildActivity(WakeUpActivity.class, new Intent(Intent.ACTION_VIEW))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
