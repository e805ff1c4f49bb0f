/*
 * Holds paid-order counts and paid amounts, each as a total plus three numbered variants, along
 * with distributor and buyer counts. String getters turn these into display text: counts through
 * toString and amounts through AppCommonUtils.formatYuan. Each getter recomputes on every read.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class FxDataBoard (
    var orderPaidCnt: Long,
    var orderPaidCnt1: Long,
    var orderPaidCnt2: Long,
    var orderPaidCnt3: Long,
    var orderPaidAmount: Long,
    var orderPaidAmount1: Long,
    var orderPaidAmount2: Long,
    var orderPaidAmount3: Long,
    var distributorCnt: Long,
    var buyerCnt: Long
){
    /**
     * Counts become plain decimal text, so 12 gives "12".
     */
    val orderCntStr get() = orderPaidCnt.toString()
    val orderCnt1Str get() = orderPaidCnt1.toString()
    val orderCnt2Str get() = orderPaidCnt2.toString()
    val orderCnt3Str get() = orderPaidCnt3.toString()
    /**
     * Amounts go through AppCommonUtils.formatYuan in getters, so later changes to the vars show up.
     */
    val orderPaidAmountStr: String get() = AppCommonUtils.formatYuan(orderPaidAmount)
    val orderPaidAmount1Str: String get() = AppCommonUtils.formatYuan(orderPaidAmount1)
    val orderPaidAmount2Str: String get() = AppCommonUtils.formatYuan(orderPaidAmount2)
    val orderPaidAmount3Str: String get() = AppCommonUtils.formatYuan(orderPaidAmount3)
    val distributorCntStr get() = distributorCnt.toString()
}
