/*
 * Detail record for one lot, holding identifiers, names, price parts and extras; images is the
 * only parameter without a default, so callers must always supply it.
 */
package com.zentarex.yj.common.bean.porcelain

class GoodsDetailInfo(
        var id: String = "",
        var goodsName: String? = null,
        var lotNumber: String = "",
        var currencyPrice: String = "",
        var currencyType: String = "",
        var auctionTime: String? = null,
        var meetingId: String = "",
        var meetingName: String = "",
        //上拍公司code
        var groupId: String = "",
        var groupName: String? = null,
        var shareDesc: String? = null,
        var companyCode: String? = null,
        var companyName: String? = null,
        var images: List<String>,
        var extraInfo: List<PorcelainExtra>? = null
) {
    /**
     * Joins the two parts with no separator, so type "$" and price "100" give "$100".
     */
    fun getPriceStr() = currencyType + currencyPrice
}
