/*
 * Pairs a deposit amount with a price range; amtStr formats the amount on each read.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class DepositExplainInfo(var depositAmount: Long, var priceRange: String) {
    val amtStr: String get() = AppCommonUtils.formatYuan(depositAmount)
}
