/*
 * Checks that CancelReasonDialog keeps only one picked reason, hides its confirm button until a
 * pick, and reports the last pick through its listener before closing.
 */
package com.zentarex.yj.order.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cancelling an order: the picked reason (one at a time) is what the confirm button reports. */
@RunWith(RobolectricTestRunner.class)
public class CancelReasonDialogTest {

    @Test
    public void confirmReportsTheLastPickedReason() {
        // A bare Activity hosts the dialog, so no screen of the app is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CancelReasonDialog dialog = new CancelReasonDialog(activity);
        // A one-element array lets the listener lambda store the reported reason.
        String[] reason = new String[1];
        dialog.setOnCancelReasonListener(content -> reason[0] = content);
        dialog.show();
        assertEquals(View.GONE, dialog.bottomButton.getVisibility());
        dialog.linearLayout1.performClick();
        // Picking the third reason after the first must deselect the first.
        dialog.linearLayout3.performClick();
        assertFalse(dialog.linearText1.isSelected());
        dialog.bottomButton.performClick();
        assertEquals("买重复了/买多了", reason[0]);
        // Confirming reports 买重复了/买多了, the third reason's text, and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
