/*
 * Runnable that scrolls the ApplyIndividualActivity form's container e to its bottom; it holds the
 * activity strongly until it runs.
 */
package com.zentarex.yj.found.applyauction;

import android.view.View;

import com.chuanglan.shanyan_sdk.ApplyIndividualBinding;

public class ScrollToBottomRunnable implements Runnable {
    private final ApplyIndividualActivity activity;

    public ScrollToBottomRunnable(ApplyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((ApplyIndividualBinding) ApplyIndividualActivity.getBindingOf(activity)).e.fullScroll(View.FOCUS_DOWN);
    }
}
