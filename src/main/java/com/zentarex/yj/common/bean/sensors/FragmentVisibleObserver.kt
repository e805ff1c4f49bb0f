/*
 * Times a page's visible stretches: onVisible and onHidden stamp elapsedRealtime, onHidden posts
 * the rounded seconds through the page's view event, and onVisible expires pages hidden too long.
 */
package com.zentarex.yj.common.bean.sensors

import android.os.SystemClock
import com.chuanglan.shanyan_sdk.AppCommonUtils

// 监听页面可见性，上报页面停留时长
class FragmentVisibleObserver(val page: UserEventPage) {

    private var pauseTime: Long = 0
    private var resumeTime: Long = 0

    fun onHidden() {
        val now = SystemClock.elapsedRealtime()
        pauseTime = now
        if (resumeTime > 0) {
            // 四舍五入为秒
            val secs = now.minus(resumeTime).plus(500).div(1000)
            // A repeated onHidden without onVisible in between posts nothing.
            resumeTime = 0
            // For example, 1499 ms gives (1499+500)/1000 = 1 second, while anything under 500 ms
            // rounds to 0 and posts nothing.
            if (secs >= 1) {
                val event = page.provideViewEvent()
                if (event.eventName.isNotEmpty()) {
                    event.duration = secs
                    AppCommonUtils.postUserEvent(event)
                }
            }
        }
    }

    fun onVisible() {
        val now = SystemClock.elapsedRealtime()
        resumeTime = now
        if (pauseTime > 0) {
            // 隐藏超过 50 分钟视为过期
            if (now.minus(pauseTime) > (50 * 60 * 1000)) {
                pauseTime = 0
                if (page is AutoExpirePage) {
                    page.onExpired()
                }
            }
        }
    }
}
