/*
 * Drives FilterMenu and FilterDialog through their dialogs under Robolectric. Tag taps toggle a
 * selection and the delete icon beside each tag, and status taps pick one of three states or none.
 * The confirm button reads the two price fields, runs the caller's listener and closes the dialog.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import com.zentarex.yj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterMenuTest {

    @Test
    public void tappedTagsMakeTheSummaryAndTheStateIsOneOfThree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterMenu menu = new FilterMenu(activity).createDialog();
        menu.show();
        // The dialog comes from Robolectric's record of the latest shown dialog, because its views
        // are looked up by id below.
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.ciq_tv).performClick();
        dialog.findViewById(R.id.tongq_tv).performClick();
        dialog.findViewById(R.id.zax_tv).performClick();
        // The second tap on the first tag deselects it. The summary is then the other two tags'
        // values joined by a comma, and only the deselected tag hides its delete icon.
        dialog.findViewById(R.id.ciq_tv).performClick();
        assertEquals("7,5", menu.getSelectedSummary());
        assertEquals(View.GONE, dialog.findViewById(R.id.ciq_del_img).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tongq_del_img).getVisibility());

        dialog.findViewById(R.id.yimr_tv).performClick();
        dialog.findViewById(R.id.paimz_tv).performClick();
        // Picking a second status replaces the first, so the first status's icon is hidden;
        // tapping the chosen status again clears the state to 0.
        assertEquals(2, menu.getSelectedFilter());
        assertEquals(View.GONE, dialog.findViewById(R.id.yimr_del_img).getVisibility());
        dialog.findViewById(R.id.paimz_tv).performClick();
        assertEquals(0, menu.getSelectedFilter());
        // Idling the main looper runs queued main-thread work so the dialog is laid out before its
        // text is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(dialog.getWindow().getDecorView(), "未送拍"));
        assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(dialog.getWindow().getDecorView()));
        assertEquals(3, menu.getSelectedFilter());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.weisp_del_img).getVisibility());
    }

    @Test
    public void confirmWithAPriceThatIsNoIntStillAppliesAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        FilterMenu menu = new FilterMenu(activity).createDialog();
        menu.setConfirmButton("确定", v -> confirmed[0]++).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.max_price_et)).setText("99999999999");
        ((EditText) dialog.findViewById(R.id.min_price_et)).setText("12");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(dialog.getWindow().getDecorView(), "确定"));
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so the max price is expected to
        // fall back to -1. The valid min price of 12 is kept and confirm still goes through.
        assertEquals(-1, menu.maxPrice);
        assertEquals(12, menu.minPrice);

        // FilterDialog gets the same input and must act the same way; the shared counter reaching
        // 2 shows its listener ran once too.
        FilterDialog filter = new FilterDialog(activity).create();
        filter.setConfirmButton("确定", v -> confirmed[0]++).show();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.max_price_et)).setText("99999999999");
        ((EditText) dialog.findViewById(R.id.min_price_et)).setText("12");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(dialog.getWindow().getDecorView(), "确定"));
        assertEquals(2, confirmed[0]);
        assertFalse(dialog.isShowing());
        assertEquals(-1, filter.maxPrice);
        assertEquals(12, filter.minPrice);
    }
}
