package com.zentarex.yj.tab2.mvp.applyauctionv3;

import com.zentarex.yj.widget.CommonSingleDialog;

/**
 * Writes the chosen looks option straight into the activity's looks field.
 */
public class LooksChooseListener implements CommonSingleDialog.OnItemClickListener {
    private final V3ApplyAuctionVideoActivity activity;

    public LooksChooseListener(V3ApplyAuctionVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(String text) {
        activity.looksTv.setText(text);
    }
}
