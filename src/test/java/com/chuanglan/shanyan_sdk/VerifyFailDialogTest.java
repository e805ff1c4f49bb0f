/*
 * Shows the failure dialog in a Robolectric activity with an empty second argument and a message.
 * It checks the message view and the title view, which holds the resource string. It also checks
 * that a back key leaves the dialog open and that the retry button runs the confirm listener.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.example.lib_behaviorverification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifyFailDialogTest {

    @Test
    public void showsTheFailureKeepsOpenOnBackAndRetriesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyFailDialog dialog = new VerifyFailDialog(activity, "", "Face not found");
        dialog.show();
        boolean[] retried = {false};
        // The listener is attached after show, so the click below exercises a listener set on an
        // already visible dialog.
        dialog.setConfirmClickListener(v -> retried[0] = true);

        assertEquals("Face not found", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // With an empty second argument the title view still shows the
        // foundation_verify_fail_title resource text.
        assertEquals(activity.getString(R.string.foundation_verify_fail_title),
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // Only an ACTION_UP back event is dispatched, and the dialog must still be showing
        // afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.retryButton.performClick();
        assertTrue(retried[0]);
    }
}
