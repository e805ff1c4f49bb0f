package com.zentarex.yj.tab2.mvp.applyauctionv3;

import com.zentarex.yj.widget.CommonSingleDialog;

/**
 * Writes the chosen looks option back into the form.
 * <p>
 * Built with a V3ApplyAuctionVideoActivity, it writes the chosen looks option straight into the
 * activity's looks field instead.
 */
public class LooksChooseListener implements CommonSingleDialog.OnItemClickListener {
    private final V3ApplyAuctionActivity activity;
    private final V3ApplyAuctionVideoActivity videoActivity;

    public LooksChooseListener(V3ApplyAuctionActivity activity) {
        this.activity = activity;
        this.videoActivity = null;
    }

    public LooksChooseListener(V3ApplyAuctionVideoActivity activity) {
        this.activity = null;
        this.videoActivity = activity;
    }

    @Override
    public void onChoose(String item) {
        if (videoActivity != null) {
            videoActivity.looksTv.setText(item);
            return;
        }
        // This text is what the submit check and the ApplyAuctionBean read.
        activity.looksText.setText(item);
    }
}
