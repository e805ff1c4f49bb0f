/*
 * Turns activity lifecycle calls into app start and end analytics events. onResume reports a start
 * only on the first resume after the app was marked hidden. onPause waits 200 ms and then reports
 * an end with the session length in seconds, but only if no activity has resumed in the meantime.
 * appHidden links the two and starts true, so the first resume is counted.
 */
package com.zentarex.yj.common.receiver

import android.os.SystemClock
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AppCoroutineScope
import com.tencent.mmkv.MMKV
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppVisibleHelper {
    var appHidden = true
    lateinit var aat: AppActivityLifecycle

    /**
     * 上报启动事件
     */
    private fun submitResumeEvent() {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val store = MMKV.defaultMMKV()!!
        val day = store.getInt("app_start_e", -1)
        val ep = UserEventExtra()
        // The value is 1 when the stored day of the year differs from today's, as with a stored 45
        // and a current 46, and 0 for later starts on the same day.
        ep.isFirstTime = if (currentDay == day) 0 else 1
        MMKV.defaultMMKV()!!.putInt("app_start_e", currentDay)
        val event = UserEvent.newClickEvent(UserEventPoint.appStart)
        event.params = ep
        AppCommonUtils.postUserEvent(event)
    }

    fun onPause() {
        AppCoroutineScope.launch {
            delay(200)
            if (!AppActivityLifecycle.isResumed() && AppActivityLifecycle.getAppTime() != 0L) {
                appHidden = true
                // For example, a recorded 10000 ms and a current 75500 ms give 65 seconds, because
                // the integer division truncates.
                val i = (SystemClock.elapsedRealtime() - AppActivityLifecycle.getAppTimeAndClear()) / 1000
                val event = UserEvent.newViewEvent(UserEventPoint.appEnd)
                event.duration = i
                AuctionDataRepository.submitEvent(event)
            }
        }
    }

    fun onResume() {
        if (!appHidden) {
            return
        }
        appHidden = false
        submitResumeEvent()
    }
}
