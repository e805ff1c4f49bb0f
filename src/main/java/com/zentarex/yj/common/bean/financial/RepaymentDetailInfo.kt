/*
 * Serializable repayment-schedule record that derives display text: a status label from
 * paymentStatus, a due-date label switched by fullRepay, and amounts formatted via
 * AppCommonUtils.formatCny.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class RepaymentDetailInfo(
    var lastRepaymentTime: String?,
    var nextRepaymentTime: String?,
    var repaymentAmount: Long,
    var repaymentPeriods: String?,
    var principalAmount: Long?,
    var duration: Int,
    var paymentQRCode: String?,
    var paymentStatus: Int?,
    var feeList: List<RepaymentDetailFee>?,
    var repaymentDateList: List<RepaymentDate>?,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var fullRepay: Boolean = false

    val paymentStaStr: String
        get() {
            // Null and any status other than 1 or 2 share one label.
            return when {
                paymentStatus == null -> "确认"
                paymentStatus == 1 -> "已还款，凭证待审核"
                paymentStatus == 2 -> "驳回，请核实"
                else -> "确认"
            }
        }

    val repayLabel : String
        get() = if (fullRepay) "最后还款日" else "本月最后还款日"

    val tagAmountStr
        get() = AppCommonUtils.formatCny(repaymentAmount)

    /**
     * A null principal is formatted as 0.
     */
    val tagPrincipalStr
        get() = AppCommonUtils.formatCny(principalAmount ?: 0L)
}
