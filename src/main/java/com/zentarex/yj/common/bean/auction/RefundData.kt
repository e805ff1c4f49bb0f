/*
 * Serializable refund summary whose two string properties are rebuilt on each read, formatting an
 * amount with AppCommonUtils.formatYuan and appending its count after a slash.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable


/**
 * refundRate arrives as an already formatted string, unlike the Long amounts and counts.
 */
data class RefundData(
    var refundingAmount: Long,
    var refundingCnt: Long,
    var refundAmount: Long,
    var refundCnt: Long,
    var refundRate: String,
) : Serializable {

    // Formatted amount followed by the count, e.g. "<amount>/<count>"
    val refundAmountStr: String
        get() = AppCommonUtils.formatYuan(refundAmount) + "/" + refundCnt
    val refundingAmountStr: String
        get() = AppCommonUtils.formatYuan(refundingAmount) + "/" + refundingCnt
}
