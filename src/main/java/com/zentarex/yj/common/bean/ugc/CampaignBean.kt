/*
 * Campaign details with derived display text: a status label, a date range and up to three topic
 * titles.
 */
package com.zentarex.yj.common.bean.ugc

import com.chuanglan.shanyan_sdk.FormatUtils2
import java.io.Serializable

data class CampaignBean(
    // 活动名称
    var activeName: String = "",
    // 活动描述
    var activeDesc: String = "",
    // 活动封面图
    var activeImg: String = "",
    // 活动跳转链接
    var activeUrl: String = "",
    // 开始时间
    var startTime: Long = 0,
    // 结束时间
    var endTime: Long = 0,
    // 状态 （0：未开始 1：进行中 2：已结束）
    var status: Int = 0,
    // topics
    var topicList: List<TopicTagBean>?

) : Serializable {

    /**
     * Status codes other than 0 and 1 all read as ended.
     */
    fun getStatusStr(): String = when (status) {
        0 -> "未开始"
        1 -> "进行中"
        else -> "已结束"
    }

    fun getActiveDate(): String {
        // The pattern is set right before formatting so both dates use it, whatever an earlier
        // caller set.
        FormatUtils2.setDatePattern("yy年M月d日")
        return "活动时间：${FormatUtils2.formatDate(startTime)}-${FormatUtils2.formatDate(endTime)}"
    }

    /**
     * 是否已开始活动
     */
    val started: Boolean
        get() = status == 1

    /**
     * Empty string when topicList is null or too short; getTopic2 and getTopic3 index 1 and 2 the
     * same way.
     */
    fun getTopic1(): String {
        return if (topicList != null && topicList!!.isNotEmpty())
            topicList!![0].topicTitle
        else ""
    }

    fun getTopic2(): String {
        return if (topicList != null && topicList!!.size > 1)
            topicList!![1].topicTitle
        else ""
    }

    fun getTopic3(): String {
        return if (topicList != null && topicList!!.size > 2)
            topicList!![2].topicTitle
        else ""
    }

    /**
     * 是否显示关联的话题标签
     */
    fun showTopic() = !(topicList == null || topicList!!.isEmpty())
}
