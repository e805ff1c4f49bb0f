/*
 * A lighter product record with defaults for its optional fields. It shares BookDetailInfo's price
 * and sales string helpers.
 */
package com.zentarex.yj.books.bean

import wh.l0_2

data class BookInfo(
    val id: Int,
    val productName: String,
    val productImg: String,
    val marketPrice: Long,
    val promotionPrice: Long,
    val press: String = "",
    val sales: Int = 0,
    val sellerUserId: Int = 0,
    val sellerUsername: String = "",
    val author: String = ""
) {
    /**
     * Passes marketPrice to l0_2.d for the fake price string.
     */
    fun getFakePriceStr() = l0_2.d(marketPrice)

    fun getRealPriceStr() = l0_2.d(promotionPrice)

    fun getSaleStr(): String {
        // With the default sales of 0, this gives 销量：0.
        return "销量：$sales"
    }
}
