package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.ox7

/**
 * Amounts stay raw Longs; the Str getters run them through ox7.formatYuan on every read.
 */
data class FxCommissionBean(
    val settleCommission: Long,
    val unsettleCommission: Long
) {
    val settleCommissionStr: String get() = ox7.formatYuan(settleCommission)
    val unsettleCommissionStr: String get() = ox7.formatYuan(unsettleCommission)
}
