/*
 * Holds one distribution member's figures and turns them into display text: money amounts, counts,
 * creation time, days left before expiry, and flags derived from status and puserId.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.ServerClock
import kotlin.math.max

data class FxMemberBean(
    var userId: Long,
    var username: String,
    var userImg: String,
    var createdTime: Long,
    var status: Int,
    var purchaseOrderAmount: Long,
    var purchaseOrderProfit: Long,
    var targetAmount: Long,
    var expireTime: Long,
    var memberLevel: FxLevelBean,
    var distributorCnt: Long,
    var orderPaidCnt: Long,
    var orderPaidAmount: Long,
    var puserId: Long
) {

    /**
     * Clamps the remaining time at zero, so a past expireTime is treated like expiring now, then
     * adds one to the first element of FormatUtils2.splitDuration's result.
     */
    fun getLeftDays(): String {
        val leftSeconds = max(0L, expireTime - ServerClock.currentTimeMillis())
        return (FormatUtils2.splitDuration(leftSeconds)[0] + 1).toString()
    }

    /**
     * Shortfall to target, clamped at zero: targetAmount 10000 with purchaseOrderProfit 12000
     * formats as 0, not a negative amount.
     */
    fun getLeftAmountStr(): String {
        return AppCommonUtils.formatYuan(max(0L, targetAmount - purchaseOrderProfit))
    }

    fun getHasBind(): Boolean {
        return status == 1
    }

    fun getTimeStr(): String {
        // The pattern is set on FormatUtils2 itself right before formatting, so the result does
        // not depend on whichever pattern was set last.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(createdTime)
    }

    fun getPurchaseOrderAmountStr(): String {
        return AppCommonUtils.formatYuan(purchaseOrderAmount)
    }

    fun getDistribCntStr(): String {
        return distributorCnt.toString()
    }

    fun getOrderSucCntStr(): String {
        return orderPaidCnt.toString()
    }

    fun getOrderSucAmountStr(): String {
        return AppCommonUtils.formatYuan(orderPaidAmount)
    }

    fun isIndividual(): Boolean{
        return puserId == 0L
    }

}
