/*
 * Builds the tips dialog in a Robolectric activity, calling buildDialog before the title and
 * close-listener setters and show. It then checks the shown title, and checks that clicking close
 * runs the listener once and leaves the dialog dismissed.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerificationTipsDialogTest {

    @Test
    public void showsTheMessageAndCloseRunsTheActionThenDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Counts clicks, so the test can prove the listener ran exactly once.
        int[] closed = {0};
        VerificationTipsDialog tips = new VerificationTipsDialog(activity);
        tips.buildDialog();
        tips.setTitle("认证已提交");
        tips.setCloseListener(v -> closed[0]++);
        tips.show();
        assertTrue(tips.dialog.isShowing());
        assertEquals("认证已提交", tips.titleText.getText().toString());
        tips.closeButton.performClick();
        assertEquals(1, closed[0]);
        assertFalse(tips.dialog.isShowing());
    }
}
