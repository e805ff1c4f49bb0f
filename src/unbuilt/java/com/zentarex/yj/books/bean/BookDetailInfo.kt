/*
 * Holds one product's full detail: prices, sales, seller, status and nullable lists of categories,
 * SKUs, SPU attributes, images and tips. Helpers turn the raw values into display strings, a
 * first-SKU id and an on-shelf check.
 */
package com.zentarex.yj.books.bean

import com.zentarex.yj.common.bean.PicBean
import wh.l0_2

data class BookDetailInfo(
    val id: Int,
    val productName: String,
    val productImg: String,
    val marketPrice: Long,
    val promotionPrice: Long,
    val press: String,
    val sales: Int,
    val sellerUserId: Int,
    val sellerUsername: String,
    val isFreePostage: Int,
    val status: Int,
    val categoryList: List<BookClassify>?,
    val skuList: List<SkuInfo>?,
    val spuAttrList: List<SpuInfo>?,
    val mainImgList: List<PicBean>?,
    val detailImgList: List<PicBean>?,
    val tips: List<TipsInfo>?
) {
    /**
     * The market price feeds the fake price string and the promotion price feeds the real one.
     * Both Long amounts pass through l0_2.d.
     */
    fun getFakePriceStr() = l0_2.d(marketPrice)

    fun getRealPriceStr() = l0_2.d(promotionPrice)

    fun getSaleStr(): String {
        // For example, 120 sales gives 销量：120.
        return "销量：$sales"
    }

    fun getSkuId(): Int {
        // Only the first SKU is used. A null or empty skuList yields 0 instead of throwing.
        return skuList?.getOrNull(0)?.skuId ?: 0
    }

    // 状态 1=上架
    fun isInStore(): Boolean {
        // Any status other than 1 counts as not in store.
        return status == 1
    }
}
