/*
 * A serializable SKU record with two prices and a mutable status.
 */
package com.zentarex.yj.mall.bean

import java.io.Serializable

data class SkuInfo(
    val skuId: Int,
    val skuName: String,
    val marketPrice:Long,
    val promotionPrice:Long,
    var status:Int
) :Serializable
