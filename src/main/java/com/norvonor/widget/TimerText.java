/*
 * Countdown text view driven by a Handler message loop that reschedules itself against an absolute
 * stop time on the elapsed-realtime clock. start shows the initial value, then begins ticking if
 * the view is attached or defers until attach. startTicking sets the stop time and posts the first
 * message. Each message redraws the remaining time through tickString and an optional
 * FormatListener, then reposts, until finish sets the final text, re-enables the view and calls
 * the FinishListener. Detaching stops the loop and marks it to restart on reattach.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvonor.R;

/**
 * 倒计时
 */
public class TimerText extends AppCompatTextView {

    /**
     * When true, the view is disabled while counting and enabled again by finish.
     */
    public boolean lockOnStart = true;

    public long millisInFuture = 1;//倒计时时间
    public final long countDownInterval;//倒计时时间间隔
    /**
     * Elapsed-realtime instant at which the count ends; because it is absolute, handler delays do
     * not accumulate drift.
     */
    public long stopTimeMillis;
    /**
     * Checked by every tick, so a message already being handled after stopTicker does nothing.
     */
    public boolean stopped = true;
    public boolean restartOnAttach;

    public String finishString;
    public FinishListener finishListener;

    /**
     * Template whose "$$" is replaced with the remaining value; only the two-argument constructor
     * defaults it to "$$", so with the other constructors no tick text shows until it is set.
     */
    public String tickString;
    public FormatListener formatListener;

    public void setLockOnStart(boolean lockOnStart) {
        this.lockOnStart = lockOnStart;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setFinishStr(String finString) {
        this.finishString = finString;
    }

    public String getFinishStr() {
        return finishString;
    }

    public void setTickStr(String tickStr) {
        this.tickString = tickStr;
    }

    public void setFormatListener(FormatListener formatListener) {
        this.formatListener = formatListener;
    }

    public FormatListener getFormatListener() {
        return formatListener;
    }

    public void setFinListener(FinishListener finListener) {
        this.finishListener = finListener;
    }

    public FinishListener getFinListener() {
        return finishListener;
    }

    public TimerText(Context context) {
        super(context);
        // Without attributes the interval is 1ms and millisInFuture stays 1.
        countDownInterval = 1;
    }

    public TimerText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimerText);
        millisInFuture = ta.getInteger(R.styleable.TimerText_millisInFuture, 10 * 1000);
        countDownInterval = ta.getInteger(R.styleable.TimerText_countDownInterval, 1000);
        finishString = ta.getString(R.styleable.TimerText_finishString);
        tickString = ta.getString(R.styleable.TimerText_tickString);
        if (TextUtils.isEmpty(tickString)) {
            tickString = "$$";
        }
        ta.recycle();
    }


    public TimerText(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        countDownInterval = 1;
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that constructs the
     * view.
     */
    public final Handler tickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (stopped) {
                return;
            }

            //将当前绝对时间和倒计时结束时间相比，计算出当前距结束时间
            final long millisTillStop = stopTimeMillis - SystemClock
                    .elapsedRealtime();

            // Example with a 1000ms interval and a 10000ms total: 2500 remaining shows "2" and
            // waits about 1000; 1500 shows "1"; 500 waits 500 without redrawing; then finish runs.
            if (millisTillStop <= 0) {
                //结束计时
                finish();
            } else if (millisTillStop < countDownInterval) {
                //倒计时数小于时间间隔， 只需要延迟millisTillStop再推送就可以实现倒计时,不需要通知调用者
                sendMessageDelayed(obtainMessage(1), millisTillStop);
            } else {
                // Taken before the redraw, so the next delay subtracts the time spent in
                // showRemaining.
                final long lastTickStart = SystemClock.elapsedRealtime();
                //显示当前剩余
                showRemaining(millisTillStop);

                // 在显示剩余时间时可能耗费了一些时间,在这里减去这次的时间消耗.
                long delay = lastTickStart + countDownInterval - SystemClock
                        .elapsedRealtime();

                // 如果延迟时间已经为负数,循环加上时间间隔直到不为负数
                while (delay < 0) delay += countDownInterval;

                // Example: if showRemaining took 1300ms against a 1000ms interval, the delay is
                // -300 and the loop raises it to 700, skipping a tick instead of posting at once.
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    };

    public final void stopTicker() {
        stopped = true;
        // A null token removes every pending message and callback on this handler.
        tickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows finishString if it is set, otherwise the zero-remaining text; the listener is called
     * last, after the view is enabled again.
     */
    public void finish() {
        stopped = true;
        if (finishString != null) {
            this.setText(finishString);
        } else {
            showRemaining(0);
        }

        if (lockOnStart) this.setEnabled(true);

        if (finishListener != null)
            finishListener.onFinish();
    }

    /**
     * Without a formatter the value is whole seconds rounded down, e.g. 2999ms shows "2"; with a
     * formatter, a null result or an empty template leaves the text unchanged.
     */
    public void showRemaining(long millis) {
        String remainStr = null;
        if (null != formatListener) {
            remainStr = formatListener.getFmtString(millis);
            if (!TextUtils.isEmpty(tickString) && null != remainStr) {
                this.setText(tickString.replace("$$", remainStr));
            }
        } else if (!TextUtils.isEmpty(tickString)) {
            remainStr = (millis / 1000) + "";
            this.setText(tickString.replace("$$", remainStr));
        }
    }

    public final void start() {
        // A negative value skips the initial redraw, and startTicking then finishes at once for
        // any value of 0 or less.
        final long millis = millisInFuture;

        // 正常情况下的开始倒计时,刷新显示
        if (millis >= 0) {
            showRemaining(millis);
        }
        if (isAttachedToWindow()) {
            startTicking();
        } else {
            // The view is not attached yet, so onAttachedToWindow starts ticking later.
            restartOnAttach = true;
        }
    }

    public final void startTicking() {
        stopped = false;
        restartOnAttach = false;
        if (lockOnStart) this.setEnabled(false);

        // 如果传入的值使倒计时的消息一开始就消息结束
        if (millisInFuture <= 0) {
            finish();
            return;
        }
        //结束计时的时间
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;

        // Clears any pending tick, so a restart never runs two loops at once.
        tickHandler.removeMessages(1);

        //发送计时消息，该消息返回handler的handleMessage，用于实现倒计时逻辑
        tickHandler.sendMessage(tickHandler.obtainMessage(1));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 需要重新开始时继续计时
        if (restartOnAttach) {
            startTicking();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // A reattach restarts from the full millisInFuture, because startTicking recomputes the
        // stop time.
        if (!stopped) {
            //计时未停止，重新附加到窗口后继续计时
            restartOnAttach = true;
        }

        //停止计时并移除消息
        stopTicker();
        super.onDetachedFromWindow();
    }

    public static interface FormatListener {
        /**
         * @param time 传入的是毫秒
         */
        String getFmtString(long time);
    }

    public static interface FinishListener {
        void onFinish();
    }
}
