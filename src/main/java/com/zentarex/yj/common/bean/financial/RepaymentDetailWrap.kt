/*
 * Serializable holder for a payment code, a status, and nullable installment and full-repayment
 * details.
 */
package com.zentarex.yj.common.bean.financial

import java.io.Serializable

data class RepaymentDetailWrap(
    var paymentQRCode: String?,
    var paymentStatus: Int?,
    var stagesRepayment: RepaymentDetailInfo?,
    var fullRepayment: RepaymentDetailInfo?
) : Serializable
