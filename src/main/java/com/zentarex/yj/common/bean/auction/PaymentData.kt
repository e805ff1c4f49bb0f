package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class PaymentData(
    var settleAmount: Long,//已结算金额
    var settleCnt: Long,
    var pendingSettleAmount: Long,//待结算金额
    var pendingSettleCnt: Long,
    var paidAmount: Long,//客户已支付金额
    var paidCnt: Long
):Serializable {
    /**
     * Each getter joins the AppCommonUtils.formatYuan text of an amount, a slash and its count, giving "<text>/3" for
     * a count of 3.
     */
    fun getPaidAmountStr(): String {
        return AppCommonUtils.formatYuan(paidAmount) + "/" + paidCnt
    }
    fun getPendingSettleAmountStr(): String {
        return AppCommonUtils.formatYuan(pendingSettleAmount) + "/" + pendingSettleCnt
    }
    fun getSettleAmountStr(): String {
        return AppCommonUtils.formatYuan(settleAmount) + "/" + settleCnt
    }
}
