/*
 * Lets a Drawable shown by a TextView redraw and animate through that view. Invalidation repaints
 * the whole TextView, and scheduling or unscheduling of the drawable's runnables is passed to the
 * view's own methods.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.drawable.Drawable
import android.widget.TextView

internal class TextViewDrawableCallback(private val tv: TextView) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        tv.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        tv.scheduleDrawable(who, what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        tv.unscheduleDrawable(who, what)
    }
}
