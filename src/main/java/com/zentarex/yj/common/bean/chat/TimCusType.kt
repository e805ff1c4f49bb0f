package com.zentarex.yj.common.bean.chat

/**
 * String values differ from property names, e.g. distributeApply is "fxApply".
 */
object TimCusType {
    //im自定义消息的类型字段
    val key = "timCusType"

    //图片信息
    val photo = "photo"

    //拍品信息
    val goods = "goods"

    //自定义商品信息
    val chatGoods = "chatGoods"

    //订单信息
    val order = "order"

    val appraisal = "appraisal"

    val UGC = "ugc"

    //供货申请
    val distributeApply = "fxApply"

    //供货定价
    val distributePricing = "fxPricing"
}
