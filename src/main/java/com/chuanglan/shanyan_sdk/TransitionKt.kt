/*
 * Adds a listener to a transition that passes each of its five callbacks to an optional lambda and
 * skips any event whose lambda is null. The return value is addListener's, so calls can chain.
 */
package com.chuanglan.shanyan_sdk

import androidx.transition.Transition

/**
 * Named arguments let a caller handle only the events it needs, for example
 * addTransitionListener(onEnd = { ... }).
 */
fun Transition.addTransitionListener(
        onEnd: ((transition: Transition) -> Unit)? = null,
        onResume: ((transition: Transition) -> Unit)? = null,
        onPause: ((transition: Transition) -> Unit)? = null,
        onCancel: ((transition: Transition) -> Unit)? = null,
        onStart: ((transition: Transition) -> Unit)? = null
): Transition = addListener(object : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        onEnd?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResume?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPause?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        onCancel?.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStart?.invoke(transition)
    }
})
