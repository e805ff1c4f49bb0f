/*
 * Page origins mapped to fixed integer codes 101 to 108, skipping 105.
 */
package com.chuanglan.shanyan_sdk

enum class PageSource(private val value: Int) {
    RecList(101),
    SearchList(102),
    GoodsDetail(103),
    Comment(104),
    BuyPage(106),
    ShopDetail(107),
    Other(108);

    fun getValue(): Int {
        return value
    }
}
