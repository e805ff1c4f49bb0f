/*
 * Drives a TextView from a CountDownTimer that ticks each second. start cancels any running timer
 * and shows the full time at once; the timer then rewrites the text on each tick until onFinish
 * shows zero and calls the listener. The single timer field is the only state shared between
 * start, stop and the timer callbacks.
 */
package com.example.commonlibrary.utils.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as mm:ss (hh:mm:ss from one hour up), once a second, and tells its
 * listener when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    /**
     * Starts counting down from millis; a countdown already running is replaced.
     */
    public void start(long millis) {
        stop();
        // A zero or negative time leaves the view stopped with its text unchanged, and the
        // listener is not called.
        if (millis <= 0) {
            return;
        }
        showTime(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                showTime(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showTime(long millis) {
        // Seconds are rounded up, so any time left above zero shows at least 00:01; for example,
        // 59001 ms shows as 01:00 and 1 ms as 00:01.
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // From one hour up the hours field appears; for example, 3725 s gives 01:02:05.
        setText(hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs));
    }
}
