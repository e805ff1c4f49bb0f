/*
 * Holds one distribution order with its buyer, level and commission ratio, and formats its status,
 * creation time and amount for display.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2

data class FxOrderBean(
    var userId: Long,
    var username: String,
    var userImg: String,
    var memberLevel: FxLevelBean,
    var commissionRatio: String,
    var orderSn: String,
    var createdTime: Long,
    var status: Int,
    var amount: Long
) {

    fun getStatusStr(): String {
        // Only status 1 reads as settled; every other value, including unknown codes, reads as
        // pending.
        if (status == 1) {
            return "已结算"
        } else {
            return "待结算"
        }
    }

    fun getTimeStr(): String {
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(createdTime)
    }

    fun getTagPriceStr(): String {
        return AppCommonUtils.formatCny(amount)
    }

}
