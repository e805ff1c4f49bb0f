/*
 * Shows a remaining duration in a TimerText and uses formatCountdown as the view's text formatter.
 */
package com.zentarex.yj.mall.ghost

import com.norvonor.widget.TimerText
import com.chuanglan.shanyan_sdk.FormatUtils2

/** 倒计时公共工具 */
object CountdownHelper {

    /**
     * The formatter and duration are set before start() is called.
     */
    fun startCountdown(remaining: Long, timerView: TimerText) {
        timerView.formatListener = TimerText.FormatListener {
            formatCountdown(it)
        }
        timerView.millisInFuture = remaining
        timerView.start()
    }

    fun formatCountdown(remaining: Long): String {
        val time = FormatUtils2.splitDuration(remaining)
        // 首位大于 0 时，第 3、4 位置 0
        if (time[0] > 0) {
            time[2] = 0
            time[3] = 0
        }
        // After any zeroing, FormatUtils2 joins the split parts back into text.
        return FormatUtils2.formatDuration(time)
    }
}
