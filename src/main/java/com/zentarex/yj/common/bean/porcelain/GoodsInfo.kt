/*
 * Summary record for one lot, with a single images string and two text helpers for display.
 */
package com.zentarex.yj.common.bean.porcelain

class GoodsInfo(
        var id: String = "",
        var goodsName: String? = null,
        var lotNumber: String = "",
        var currencyPrice: String = "",
        var currencyType: String = "",
        var images: String? = null,
        var companyCode: String? = null,
        var auctionDate: String? = null,
        var companyName: String? = null,
        var simpleName: String? = null

) {
    /**
     * A null simpleName or auctionDate appears as the text "null", because string concatenation
     * turns null into that word.
     */
    fun getCompAndDate() = simpleName + " " + auctionDate

    fun getPriceStr() = currencyType + currencyPrice
}
