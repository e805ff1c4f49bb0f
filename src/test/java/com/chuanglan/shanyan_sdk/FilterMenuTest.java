package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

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
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.ciq_tv).performClick();
        dialog.findViewById(R.id.tongq_tv).performClick();
        dialog.findViewById(R.id.zax_tv).performClick();
        dialog.findViewById(R.id.ciq_tv).performClick();
        assertEquals("7,5", menu.getSelectedSummary());
        assertEquals(View.GONE, dialog.findViewById(R.id.ciq_del_img).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tongq_del_img).getVisibility());

        dialog.findViewById(R.id.yimr_tv).performClick();
        dialog.findViewById(R.id.paimz_tv).performClick();
        assertEquals(2, menu.getSelectedFilter());
        assertEquals(View.GONE, dialog.findViewById(R.id.yimr_del_img).getVisibility());
        dialog.findViewById(R.id.paimz_tv).performClick();
        assertEquals(0, menu.getSelectedFilter());
    }
}
