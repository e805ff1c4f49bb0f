package com.chuanglan.shanyan_sdk

/**
 * EventBus event for the circle pages with a post button: the new value (state) of the page's follow
 * state.
 */
class FollowStateEvent(private val value: Int) {
    fun state(): Int = value
}
