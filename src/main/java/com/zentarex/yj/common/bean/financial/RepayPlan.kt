/*
 * Holds one installment of a repayment schedule and derives display values from it: status flags,
 * a formatted amount and a period label.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class RepayPlan(
    val planNo: Int,
    val totalPeriods: Int,
    val couponId: Int,
    val status: Int,
    val repaymentDate: String,
    val repaymentAmount: Long,
    val planDesc: String,
) {

    val hasCoupon get() = couponId > 0

    /**
     * 未可操作
     */
    val notActive get() = status == -1

    /**
     * 已还款
     */
    val hasPayed get() = status == 1

    /**
     * 已逾期
     */
    val hasOverTime get() = status == 2

    fun getAmountStr(): String = AppCommonUtils.formatCny(repaymentAmount)

    /**
     * Plan 1 is labelled 首期, and plan 3 of 6 gives 3/6期.
     */
    fun getPlanNoName() = if (planNo == 1) "首期" else "${planNo}/${totalPeriods}期"
}
