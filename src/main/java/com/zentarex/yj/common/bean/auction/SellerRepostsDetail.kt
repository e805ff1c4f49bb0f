package com.zentarex.yj.common.bean.auction

import java.io.Serializable

/**
 * 卖家工作台 账单详情
 */
data class SellerRepostsDetail(
    var paymentData: PaymentData,
    var refundData: RefundData,
    var dealData: DealData,
    var auctionData: AuctionData,
    var statTime: String
) : Serializable
