/*
 * A subscription order record whose methods turn raw fields into display text: status codes become
 * labels, timestamps become date strings through FormatUtils2, and amounts become currency strings
 * through AppCommonUtils.formatCny. The date pattern is set on FormatUtils2 itself rather than
 * passed to formatDate, so each date method sets it immediately before formatting. Boolean helpers
 * group status codes so callers can branch on them.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2

/**
 *  @描述：认购信息
 */
data class FinancialOrderInfo(
    var orderSn: String,
    var subjectId: Int,
    var goodsName: String,
    var goodsImg: String,
    var price: Long,
    var num: Int,
    var status: Int,
    var orderPrice: Long,
    var orderPaid: Long,
    var orderProfit: Long,
    var payType: String = "", //支付类型
    var raiseStartTime: Long,   //认购起始时间
    var raiseEndTime: Long,   //认购截止时间
    var createdTime: Long,   //支付发起时间
    var transactionTime: Long,   //支付成功时间
    var endTime: Long,
    var revenueStartTime: Long,   //收益开始时间
    var revenueEndTime: Long,   //收益结束时间
    var transferTime: Long,   //转让时间
    var flowNo: String? = "", //打款流水号
    var bankAccount: String?  //打款银行卡号
) {

    /**
     * Wording for the user differs from getStatusStr only for codes 1 and 2; any code outside 0–7
     * gives "--".
     */
    fun getUserStatusStr() = when (status) {
        0 -> "待支付"
        1 -> "支付成功"
        2 -> "认购成功"
        3 -> "抵押物处理中"
        4 -> "兑付完成"
        5 -> "认购失败"
        6 -> "支付失败"
        7 -> "等待打款"
        else -> "--"
    }

    fun getStatusStr() = when (status) {
        0 -> "待支付"
        1 -> "认购中"
        2 -> "收益中"
        3 -> "抵押物处理中"
        4 -> "兑付完成"
        5 -> "认购失败"
        6 -> "支付失败"
        7 -> "等待打款"
        else -> "--"
    }

    /**
     * The let discards setDatePattern's result and only orders the pattern change before both ends
     * are formatted and joined with 至.
     */
    fun getIncomeDurationTime() =
        FormatUtils2.setDatePattern(
            "yyyy-MM-dd"
        ).let {
            "${FormatUtils2.formatDate(revenueStartTime)}至${FormatUtils2.formatDate(revenueEndTime)}"
        }

    fun getRaiseDurationTime() =
        FormatUtils2.setDatePattern(
            "yyyy-MM-dd"
        ).let {
            "${FormatUtils2.formatDate(raiseStartTime)}至${FormatUtils2.formatDate(raiseEndTime)}"
        }

    /** @return 支付类型文案，所有已知类型目前均为空串 */

    fun getPayTypeStr() = when (payType) {
        "alipay" -> ""
        "wechat" -> ""
        "bank" -> ""
        "balance" -> ""
        else -> ""
    }

    fun getCreateTimeStr(): String {
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(createdTime)
    }

    fun getPayTimeStr(): String {
        // Zero is treated as not yet paid, so an empty string is returned instead of formatting
        // time zero.
        if (transactionTime == 0L) return ""
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(transactionTime)
    }

    fun getEndTimeStr(): String {
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(endTime)
    }


    fun isNotPaid(): Boolean = status == 0
    fun isPaid(): Boolean = status == 1
    fun isRaiseFailed(): Boolean = status == 5
    /**
     * Code 4 counts both here and in isIncomeSuccess, so for 4 both return true.
     */
    fun isIncoming(): Boolean = status == 2 || status == 4
    /**
     * Codes 0, 1 and 5 all count as raising, including a failed subscription.
     */
    fun isGeneralRaising(): Boolean = status == 0 || status == 1 || status == 5
    fun isIncomeSuccess(): Boolean = status == 4
    fun getTagPriceStr(): String = AppCommonUtils.formatCny(price)
    fun getTagOrderPriceStr(): String = AppCommonUtils.formatCny(orderPrice)
    fun getTagOrderProfitStr(): String = AppCommonUtils.formatCny(orderProfit)
    /**
     * True only for two or more portions; a num of 0 or 1 gives false.
     */
    fun getMultiplePortion(): Boolean = num > 1


    fun getTransferTimeStr(): String {
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(transferTime)
    }

    /** @return 收益开始时间 */
    fun getProfitStarTimeStr(): String {
        // Formats revenueStartTime with time of day, while getIncomeDurationTime shows the same
        // field as a date only.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(revenueStartTime)
    }

}
