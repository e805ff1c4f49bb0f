package com.zentarex.yj.common.bean.chat

/**
 * String values differ from property names, e.g. DistributeApply is "fxApply".
 */
object TimCusType {
    //im自定义消息的类型字段
    val key = "timCusType"

    //图片信息
    val Photo = "photo"

    //拍品信息
    val Goods = "goods"

    //自定义商品信息
    val ChatGoods = "chatGoods"

    //订单信息
    val Order = "order"

    val Appraisal = "appraisal"

    val UGC = "ugc"

    //供货申请
    val DistributeApply = "fxApply"

    //供货定价
    val DistributePricing = "fxPricing"
}
