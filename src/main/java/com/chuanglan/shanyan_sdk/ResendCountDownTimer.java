package com.chuanglan.shanyan_sdk;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Shows remaining seconds in the view and blocks clicks until the countdown ends.
 */
public class ResendCountDownTimer extends CountDownTimer {
    public TextView textView;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
     * @param textView          The view that shows the remaining seconds.
     */
    public ResendCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        // Clicks are allowed again only when the countdown finishes.
        textView.setText("重新发送");
        textView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick so the view stays unclickable for the whole countdown.
        textView.setClickable(false);
        // Integer division floors the value: 59999 ms remaining shows "59".
        textView.setText(millisUntilFinished / 1000 + " 秒后重发");
    }
}
