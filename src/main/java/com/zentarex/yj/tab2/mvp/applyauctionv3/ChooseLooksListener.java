/*
 * Relays the option picked in the single-choice looks dialog to the apply activity by writing the
 * chosen text into that activity's looksTv field.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import com.zentarex.yj.widget.CommonSingleDialog;

public class ChooseLooksListener implements CommonSingleDialog.OnItemClickListener {
    private final V3ApplyYoupinNextSecondActivity activity;

    public ChooseLooksListener(V3ApplyYoupinNextSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(String value) {
        activity.looksTv.setText(value);
    }
}
