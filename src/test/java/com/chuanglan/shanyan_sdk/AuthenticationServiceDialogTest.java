/*
 * Shows the service dialog with price 99 and checks its two buttons. The button held in cancelView
 * shows the buy label joined with CNY and the price, reports action 1 and keeps the dialog open.
 * deleteView reports action 2 and dismisses the dialog.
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationServiceDialogTest {

    @Test
    public void buyKeepsItOpenAndCloseDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> actions = new ArrayList<>();
        AuthenticationServiceDialog dialog = new AuthenticationServiceDialog(activity).setActionListener(actions::add);
        dialog.setServicePrice("99");
        dialog.show();

        assertEquals("购买服务CNY99", dialog.cancelView.getText().toString());
        dialog.cancelView.performClick();
        assertTrue(dialog.isShowing());
        dialog.deleteView.performClick();
        assertFalse(dialog.isShowing());
        // actions records codes in click order, so [1, 2] also shows that each click was reported
        // exactly once.
        assertEquals(List.of(1, 2), actions);
    }
}
