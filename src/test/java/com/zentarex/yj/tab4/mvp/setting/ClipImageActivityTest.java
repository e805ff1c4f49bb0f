/*
 * Checks the crop screen end to end. A red 400x300 PNG is written to the app cache and its path is
 * passed as PIC_PATH. Tapping ok must then finish the screen with RESULT_OK and a content URI
 * under the app's file provider. No backend or sign-in is involved.
 */
package com.zentarex.yj.tab4.mvp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a picture: ok saves what lies in the frame and hands its uri back. */
@RunWith(RobolectricTestRunner.class)
public class ClipImageActivityTest {

    @Test
    public void okSavesTheClippedPictureAndReturnsItsUri() throws Exception {
        com.zentarex.yj.realize.RealizeScreensTest.forgetFileProviderRoots();
        Context app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent start = new Intent(app, ClipImageActivity.class).putExtra("PIC_PATH", picture.getPath());
        try (ActivityController<ClipImageActivity> controller =
                     Robolectric.buildActivity(ClipImageActivity.class, start).setup().visible()) {
            ClipImageActivity activity = controller.get();
            // okButton is read as a field of the activity and clicked directly instead of being
            // looked up by id.
            activity.okButton.performClick();

            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            Uri saved = shadow.getResultIntent().getData();
            assertNotNull(saved);
            assertTrue(saved.toString(), saved.toString().startsWith("content://com.zentarex.yj.fileprovider/"));
            // The screen must also be finishing, so ok both sets the result and closes the page.
            assertTrue(activity.isFinishing());
        }
    }
}
