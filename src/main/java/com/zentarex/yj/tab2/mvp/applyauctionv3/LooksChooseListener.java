package com.zentarex.yj.tab2.mvp.applyauctionv3;

import com.zentarex.yj.widget.CommonSingleDialog;

/**
 * Writes the chosen looks option back into the form.
 */
public class LooksChooseListener implements CommonSingleDialog.OnItemClickListener {
    private final V3ApplyAuctionActivity activity;

    public LooksChooseListener(V3ApplyAuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(String item) {
        // This text is what the submit check and the ApplyAuctionBean read.
        activity.looksText.setText(item);
    }
}
