/*
 * A single named, typed fee amount; tagAmountStr renders amount through AppCommonUtils.formatCny.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class RepaymentInfo(
    var feeName: String,
    var feeType: Int,
    var amount: Long
) {
    val tagAmountStr
        get() = AppCommonUtils.formatCny(amount)
}
