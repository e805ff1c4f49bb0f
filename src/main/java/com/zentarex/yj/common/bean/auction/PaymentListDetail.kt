/*
 * Holds settled and paid amount and count totals for statDate, plus nullable per-date lists of
 * each.
 */
package com.zentarex.yj.common.bean.auction

data class PaymentListDetail(
    var settleTotalAmount: Long,
    var settleTotalCnt: Long,
    var paidTotalAmount: Long,
    var paidTotalCnt: Long,
    var statDate: String,
    var settleList: MutableList<AmountPerDate>?,
    var paidList: MutableList<AmountPerDate>?,
) {

}
