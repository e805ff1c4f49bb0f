package com.chuanglan.shanyan_sdk

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.content.res.Resources

/** Spacing values in pixels for the list decorations, and colours that follow a scroll. */
class wn7 private constructor() {

    /**
     * A colour that fades from start (0) to end (1) as a header collapses. While not light (c),
     * it stays at end.
     */
    class a(private val start: Int, private val end: Int) {
        private var light = true

        fun c(light: Boolean) {
            this.light = light
        }

        fun d(fraction: Float): Int =
            if (light) evaluator.evaluate(fraction.coerceIn(0f, 1f), start, end) as Int else end

        private companion object {
            val evaluator = ArgbEvaluator()
        }
    }

    companion object {
        @JvmStatic
        fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

        private fun dp(value: Int): Int = (dp2px(value) + 0.5f).toInt()

        /** For yw3: side, between rows, under the last row and above the first, given in dp. */
        @JvmStatic
        fun d(side: Int, between: Int, last: Int, first: Int = 0): IntArray =
            intArrayOf(dp(side), dp(between), dp(last), dp(first))

        /** For m17: edge 10dp, row gap 10dp, column gap 8dp, 30dp under the last row. */
        @JvmStatic
        fun f(): IntArray = intArrayOf(dp(10), dp(10), dp(8), dp(30))

        @JvmStatic
        fun g(color: Int): ColorStateList = ColorStateList.valueOf(color)
    }
}
