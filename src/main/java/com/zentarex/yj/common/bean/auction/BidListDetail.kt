package com.zentarex.yj.common.bean.auction

/**
 * 竞拍数据详情
 */
data class BidListDetail(
    // 竞拍成交总金额
    var auctionSucTotalAmount: Long,
    // 竞拍成交总数
    var auctionSucTotalCnt: Long,
    // 实付竞拍总额
    var auctionPaidTotalAmount: Long,
    // 实付竞拍总数
    var auctionPaidTotalCnt: Long,
    // 实付竞拍总人数
    var auctionPaidUserTotalCnt: Long,
    // 竞拍总客单价
    var auctionAtv: Long,

    var statDate: String,

    var auctionSucList: List<AmountPerDate>?,

    var auctionPaidList: List<AmountPerDate>?,

    var auctionPaidUserList: List<AmountPerDate>?
)
