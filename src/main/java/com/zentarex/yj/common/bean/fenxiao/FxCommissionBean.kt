package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.AppCommonUtils

/**
 * Amounts stay raw Longs; the Str getters run them through AppCommonUtils.formatYuan on every read.
 */
data class FxCommissionBean(
    val settleCommission: Long,
    val unsettleCommission: Long
) {
    val settleCommissionStr: String get() = AppCommonUtils.formatYuan(settleCommission)
    val unsettleCommissionStr: String get() = AppCommonUtils.formatYuan(unsettleCommission)
}
