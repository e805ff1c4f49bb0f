/*
 * Holds a seller's market profile and derives two display strings: a Chinese status label from
 * marketStatus and a date range from the start and end timestamps.
 */
package com.zentarex.yj.mall.bean

import com.chuanglan.shanyan_sdk.FormatUtils2
import com.zentarex.yj.common.bean.user.ShopLevelInfo

import java.io.Serializable

data class UserGMarketInfo(
    val sellerUserId: Int,
    val sellerUsername: String,
    val sellerHeadImg: String,
    var slogan: String?,
    var isRealname: Int,  //是否实名认证：0-否，1-是
    var sellerRank: Int,
    var prodNum: Int,
    var marketStatus: Int, //市集状态 0-未开始，1-进行中，2-已结束
    var marketStartTime: Long,
    var marketEndTime: Long,
    var tips: String?,
    var shopLevel: ShopLevelInfo?,
) : Serializable {

    val statusStr: String
        get() {
            // Any status other than 0 or 1, including unexpected codes, reads as ended.
            return when (marketStatus) {
                0 -> "未开始"
                1 -> "进行中"
                else -> "已结束"
            }
        }

    val timeDurationStr: String
        get() {
            // Sets the pattern on the shared formatter first, so both dates below use yyyy-MM-dd.
            FormatUtils2.setDatePattern("yyyy-MM-dd")
            val startTime: String = FormatUtils2.formatDate(marketStartTime)
            val endTime: String = FormatUtils2.formatDate(marketEndTime)
            // Both times come from FormatUtils2.b, and the result is wrapped in full-width parentheses.
            return "（活动时间${startTime}至${endTime}）"
        }
}
