/*
 * Wraps ViewPropertyAnimator.setListener so callers pass optional end and start lambdas instead of
 * subclassing AnimatorListenerAdapter.
 */
package com.chuanglan.shanyan_sdk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/**
 * This replaces any listener already set on the animator, and a null lambda simply leaves that
 * event unhandled.
 */
fun ViewPropertyAnimator.setAnimatorListener(
        onEnd:((animator: Animator?) -> Unit)? = null,
        onStart:((animator: Animator?) -> Unit)? = null
) = setListener(object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke(animation)
    }
    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke(animation)
    }
})
