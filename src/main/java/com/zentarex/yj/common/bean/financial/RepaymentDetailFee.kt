/*
 * One fee line of a repayment detail, formatted for display as an amount, a daily rate and a total
 * rate.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2

import java.io.Serializable

/**
 * 还款详情-各个费用项
 */
data class RepaymentDetailFee(
    var feeName: String,
    var fee: Long,
    var rate: Float,
    var breakDays: Int,
    var feeType: Int,// 费用类型: 0利息
    var feeMode: Int,
    var feeFormula: String?,
) : Serializable {

    var duration: Int = 1 //借款天数

    /**
     * A negative feeType with positive breakDays shows days, such as 3天; any other case shows the
     * formatted fee.
     */
    fun getTagFeeStr() = if (feeType >= 0 || breakDays <= 0) {
        AppCommonUtils.formatCny(fee)
    } else {
        "${breakDays}天"
    }

    fun hasTips() = !feeFormula.isNullOrEmpty()
    fun getDayRate() = "${rate}%"
    /**
     * Daily rate times duration: a rate of 0.05 over 30 days multiplies to 1.5 before formatting.
     */
    fun getTotalRate() = FormatUtils2.formatDoubleWithDigits((rate.toDouble() * duration), 4)
    fun isInterest() = feeType == 0
}
