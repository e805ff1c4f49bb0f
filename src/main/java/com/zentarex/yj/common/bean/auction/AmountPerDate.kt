/*
 * Pairs a date with an amount and a count, and renders the amount through
 * AppCommonUtils.formatYuan.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils

/**
 * 日期_数量_价格
 */
data class AmountPerDate(
    var date: String,
    var amount: Long,
    var num: Long
) {
    val amountStr: String
        get() = AppCommonUtils.formatYuan(amount)
}
