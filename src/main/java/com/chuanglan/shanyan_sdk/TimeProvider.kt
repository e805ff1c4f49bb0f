/*
 * Keeps a corrected wall-clock time by tying a server timestamp to the monotonic elapsed-realtime
 * clock. syncNtpTime fetches the server time in a coroutine and sets ntpTime and elapsedBase
 * together. currentTime then adds the elapsed time since that anchor, and falls back to the device
 * clock until a sync succeeds. The date helpers build on currentTime.
 */
package com.chuanglan.shanyan_sdk

import android.os.SystemClock
import com.zentarex.yj.App
import com.zentarex.yj.common.bean.TimeBean
import com.zentarex.yj.config.TimeService
import java.util.Calendar
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.launch

object TimeProvider {
    private var ntpTime = 0L  // NTP时间
    private var elapsedBase = 0L  // 同步时的系统运行时间

    // 获取当前时间（自动修复系统时间）
    val currentTime: Long
        get() {
            // 1. 使用NTP时间
            if (ntpTime != 0L) {
                // Example: ntpTime 1000, elapsedBase 500, elapsed now 800 gives 1300, and changes
                // to the device clock have no effect.
                return ntpTime + SystemClock.elapsedRealtime() - elapsedBase
            }
            // 2. 没同步：直接系统时间
            return System.currentTimeMillis()
        }


    /**
     * 判断 指定 年月日的日期 是否已经过去
     */
    fun isBeforeDate(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        // Month is 1-based, so a date counts as past only after 23:59:59 of that day in the
        // default time zone.
        calendar.set(year, month - 1, day, 23, 59, 59)
        return calendar.timeInMillis < currentTime
    }

    fun getCalendarNow(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        return calendar
    }

    // 向服务端请求时间并按往返耗时校准
    @DelicateCoroutinesApi
    fun syncNtpTime() {
        AppCoroutineScope.launch {
            val timeService: TimeService = App.getComponent()
                .repositoryManager
                .retrofit
                .newBuilder()
                .baseUrl("https://gateway.example/")
                .build()
                .create(TimeService::class.java)
            // Any failure leaves the previous anchor in place.
            try {
                val startElapsed = SystemClock.elapsedRealtime()
                val timeBean: TimeBean? = timeService.reqTime()
                if (timeBean != null) {
                    val endElapsed = SystemClock.elapsedRealtime()
                    val rtt = endElapsed - startElapsed
                    val t1 = timeBean.recTime!!
                    val t2 = timeBean.respTime!!//服务端返回时间
                    // Half of the network time is added to t2: rtt 300 and server time 100 add
                    // 100.
                    val serverOffset = (rtt - (t2 - t1)) / 2
                    ntpTime = t2 + serverOffset
                    // The anchor is taken when the response arrives, matching the ntpTime
                    // estimate.
                    elapsedBase = endElapsed.toLong()
                    Logger2.log("NTP时间= ${ntpTime} 系统时间= ${System.currentTimeMillis()}")
                }
            } catch (ignore: Exception) {

            }

        }
    }
}
