package com.zentarex.yj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;

/** A wake-up link opens WakeUpActivity, which asks the install SDK for the link's data and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class WakeUpActivityTest {
    @Test
    public void closesOnceTheWakeUpDataIsIn() {
        // The VIEW intent carries no URI, so the screen has no link data to route on and must
        // still finish.
        WakeUpActivity screen = Robolectric.buildActivity(WakeUpActivity.class, new Intent(Intent.ACTION_VIEW))
                .setup().get();
        // Runs the posted callbacks that deliver the wake-up data; without this the screen would
        // not have finished yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLinkOpensTheScreenItsDataNames() {
        Uri link = new Uri.Builder().scheme("yj").authority("wakeup").appendQueryParameter("channel", "h5")
                .appendQueryParameter("data", "{\"activity\":\"onlineAuctionDetail\",\"auctionId\":7}").build();
        WakeUpActivity screen = Robolectric.buildActivity(WakeUpActivity.class, new Intent(Intent.ACTION_VIEW, link))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CatalogueDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The auctionId 7 from the link's data arrives as the int extra "ID"; 0 is the default if
        // the extra is missing.
        assertEquals(7, opened.getIntExtra("ID", 0));
        assertTrue(screen.isFinishing());
    }
}
