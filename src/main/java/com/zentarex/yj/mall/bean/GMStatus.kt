/*
 * Maps an activity status code to labels and a countdown, measuring time against ServerClock.
 */
package com.zentarex.yj.mall.bean

import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.ServerClock

data class GMStatus(var status: Int, var startTime: Long, var endTime: Long) {
    // 0 未开始; 1 进行中; 2 已结束;

    fun getOpening() = status == 1
    fun isOver() = status == 2

    /**
     * Any code other than 0 or 1 counts as ended.
     */
    fun getStatusStr() = when (status) {
        0 -> "未开始"
        1 -> "进行中"
        else -> "已结束"
    }

    //后开始：后闭市：已结束：
    fun getTailStatusStr() = when (status) {
        0 -> "后开始"
        1 -> "后闭市"
        else -> "已结束"
    }

    /**
     * Counts down to the start while the status is 0 and to the end while it is 1. Past times give
     * negative values.
     */
    fun getLeftTime(): Long {
        return when (status) {
            0 -> startTime - ServerClock.currentTimeMillis()
            1 -> endTime - ServerClock.currentTimeMillis()
            else -> 0L
        }
    }

    fun getTimeDurationStr(): String {
        // Sets the date pattern before both dates are formatted.
        FormatUtils2.setDatePattern("yyyy-MM-dd")
        val start: String = FormatUtils2.formatDate(startTime)
        val end: String = FormatUtils2.formatDate(endTime)
        return "（活动时间${start}至${end}）"
    }
}
