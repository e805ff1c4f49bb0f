/*
 * Wraps View.postOnAnimationDelayed, which runs the action on an animation frame once the delay
 * has passed; it needs API 16.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(16)
internal object ViewPostCompat {
    /**
     * DoNotInline keeps the API 16 call in this method so it is not inlined into callers.
     */
    @DoNotInline
    @JvmStatic
    fun postOnAnimationDelayed(view: View, action: Runnable, delayMillis: Long) {
        view.postOnAnimationDelayed(action, delayMillis);
    }
}
