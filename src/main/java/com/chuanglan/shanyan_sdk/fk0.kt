package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.circle.CircleRepository

/**
 * The purchase (page 1) or encyclopedia square: which page it is and the state its post button
 * shows (d), updated from vn7 events.
 */
class fk0 : ServiceHolder<CircleRepository>() {
    var page = 0
    private val state = ObservableField(PostProgress(0, false))

    fun d(): ObservableField<PostProgress> = state
}
