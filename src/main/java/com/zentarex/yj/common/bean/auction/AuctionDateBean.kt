/*
 * Pairs a date string with an integer group number.
 */
package com.zentarex.yj.common.bean.auction

data class AuctionDateBean(
    var date: String,
    var groupNum: Int
)
