/*
 * Holds one auction entry of a bill and turns its order, commission and deal amounts into display
 * strings through AppCommonUtils.formatMoney, with the currency code in front.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class BillAuction(
        var auctionId: Int = 0,
        var goodsNo: String?,
        var goodsName: String?,
        var goodsImg: String?,
        var currencyCode: String = "",
        var orderPrice: Long = 0,
        var commission: Long = 0,
        var dealPrice: Long = 0
) {
    /**
     * Recomputed on every read, so any change to currencyCode or an amount shows up at once.
     */
    val taggedOrderPrice get() = AppCommonUtils.formatMoney(currencyCode + " ",orderPrice)
    val taggedCommissionPrice get() = AppCommonUtils.formatMoney(currencyCode + " ", commission)
    val taggedDealPrice get() = AppCommonUtils.formatMoney(currencyCode, dealPrice)
}
