/*
 * Bundles a loan's totals, fee entries and repayment plan, and exposes the amounts as money
 * strings formatted by AppCommonUtils; firstRePayTime builds a sentence from the first plan entry.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class LoanFeeDetail(//借到总额(分)
        var principalAmount: Long,//应还融资款总额(分)
        var repaymentAmount: Long,//费用总计(分)
        var totalFee: Long,//使用优惠券的金额(分)
        var couponAmount: Long,//借款期限（天）
        var duration: Int,//结束时间
        var lastRepaymentTime: String?,
        var repaymentDay: Int,    //续期服务费 文案 && 续期服务费（115元/月）
        var renewalTerm: String?,//"按每1天0.05%计费" 或 "115元/月" 利息费用文案
        var dayRate: String?,    //费用详情
        var feeList: List<LoanFee>?,    //还款计划
        var planList: List<RepayPlan>
) {
    val loanAmountStr
        get() = AppCommonUtils.formatYuan(principalAmount)
    /**
     * Unlike tagRepayAmountStr, which uses formatCny, this builds its tag by putting "¥ " in front
     * of the formatYuan text.
     */
    val tagLoanAmountStr: String
        get() = "¥ " + AppCommonUtils.formatYuan(principalAmount)
    val repayAmountStr
        get() = AppCommonUtils.formatYuan(repaymentAmount)
    val tagRepayAmountStr
        get() = AppCommonUtils.formatCny(repaymentAmount)
    val feeAmountStr
        get() = AppCommonUtils.formatYuan(totalFee)

    /**
     * Requires a non-empty planList, because planList[0] throws IndexOutOfBoundsException when the
     * list is empty.
     */
    fun firstRePayTime(): String =
            "首期" + planList[0].repaymentDate  + "前，应还" + AppCommonUtils.formatYuan(planList[0].repaymentAmount)
}
