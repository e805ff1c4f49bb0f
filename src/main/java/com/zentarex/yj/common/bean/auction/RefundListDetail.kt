/*
 * Holds refund amount and count totals for statDate, with a nullable per-date refund list.
 */
package com.zentarex.yj.common.bean.auction

data class RefundListDetail(
    var refundTotalAmount: Long,
    var refundTotalCnt: Long,
    var statDate: String,
    var refundList: MutableList<AmountPerDate>?,
) {

}
