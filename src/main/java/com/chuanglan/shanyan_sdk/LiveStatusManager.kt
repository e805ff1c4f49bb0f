/*
 * Throttles a remote live-status check to at most once per 100 seconds and posts each result on
 * the default EventBus as message 146. A failed request posts nothing.
 */
package com.chuanglan.shanyan_sdk

import android.os.SystemClock

import com.zentarex.yj.home.HomeRepository

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

object LiveStatusManager {
    private var lastRefreshTime: Long = 0

    fun resetRefreshTime() {
        // 1 rather than 0 skips the first-call branch, so the next check passes once more than 100
        // s have passed since boot, forcing a fetch.
        lastRefreshTime = 1
        refreshLiveStatus()
    }

    fun postLiveStatus(isLive: Boolean) {
        lastRefreshTime = SystemClock.elapsedRealtime()
        EventBus.getDefault().post(EventMessage2.create(146, isLive))
    }

    fun refreshLiveStatus() {
        // On the first call the window starts now, so that call fetches nothing.
        if (lastRefreshTime == 0L) {
            lastRefreshTime = SystemClock.elapsedRealtime()
        }
        if (SystemClock.elapsedRealtime() - lastRefreshTime < 100 * 1000) {
            return
        }
        lastRefreshTime = SystemClock.elapsedRealtime()

        AppScope.launch {
            val result =
                ServiceLocator.getService(HomeRepository::class.java).reqHomeFocusDot()
            if (result.isSuccess) {
                val data = result.data
                val isLive = data != null && data.isLive == 1
                postLiveStatus(isLive)
            }
        }
    }
}
