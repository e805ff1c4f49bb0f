/*
 * Counts taps that arrive within 280 ms of each other: each click cancels and reposts run, so
 * three quick taps give a single block(3) 280 ms after the last, and then the count resets.
 */
package com.zentarex.yj.common.listener

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MultipleClickListener(
        val block: (clickCount: Int) -> Unit) : View.OnClickListener, Runnable {
    private var counter = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        counter++
        v.removeCallbacks(this)
        v.postDelayed(this, DOUBLE_TAP_TIMEOUT)
    }

    override fun run() {
        block(counter)
        counter = 0
    }

    companion object {
        private const val DOUBLE_TAP_TIMEOUT = 280L
    }
}
