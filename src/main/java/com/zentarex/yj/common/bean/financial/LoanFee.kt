/*
 * Holds one loan fee entry and turns its rate, amount and coupon name into display strings and
 * flags.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class LoanFee(//费用文案
                   var feeName: String,//费用
                   var fee: Long,//利率 百分数 或 统一费用
                   var rate: Float,//费用类型 利息0  服务费1
                   var feeType: Int,//利率模式 按天0 按笔1
                   var feeMode: Int,
                   var couponName: String?) {

    fun getRatePercentStr(): String {
        // Interest (feeType 0) gets no suffix, and otherwise feeMode picks it: rate 0.05, feeType
        // 1, feeMode 0 gives "0.05%（每天）".
        return rate.toString() + "%" + if (feeType == 0) "" else if (feeMode == 0) "（每天）" else "（每笔）"
    }

    fun getTagFeeStr() = AppCommonUtils.formatCny(fee)

    fun isInterest(): Boolean {
        return feeType == 0
    }

    // 是否可显示券
    fun hasCoupon(): Boolean {
        return isInterest() && !couponName.isNullOrEmpty()
    }
}
