// Stand-in for the vendor face-check SDK's countdown ring (that SDK generation is not served): a
// plain view that counts the set time down on the main thread and tells its end listeners when it
// runs out; it draws nothing of its own.
package com.chuanglan.alivedetected.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CountTimeProgressView extends View {

    public interface OnEndListener {
        void onAnimationEnd();

        void onClick(long time);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnEndListener> endListeners = new ArrayList<>();
    private final Runnable endTask = this::onCountEnd;
    private long countTime;
    private boolean running;

    public CountTimeProgressView(Context context) {
        super(context);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartAngle(int angle) {
    }

    public void setCountTime(long countTime) {
        this.countTime = countTime;
    }

    public void addOnEndListener(OnEndListener listener) {
        endListeners.add(listener);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        handler.removeCallbacks(endTask);
        running = true;
        handler.postDelayed(endTask, countTime);
    }

    public void cancel() {
        handler.removeCallbacks(endTask);
        running = false;
    }

    private void onCountEnd() {
        running = false;
        for (OnEndListener listener : new ArrayList<>(endListeners)) {
            listener.onAnimationEnd();
        }
    }
}
