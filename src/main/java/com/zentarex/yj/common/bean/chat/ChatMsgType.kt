package com.zentarex.yj.common.bean.chat

/**
 * Undefined is the fallback when neither a text element nor a recognised custom tag is found.
 */
enum class ChatMsgType {

    /**
     * 文本
     */
    Text,

    /**
     * 图片
     */
    Picture,

    /**
     * 一般商品
     */
    Goods,

    /**
     * 订单链接
     */
    Order,

    /**
     * 藏宝阁藏品
     */
    Appraisal,

    /**
     * UGC
     */
    UGC,

    /**
     * 分销申请
     */
    DistributeApply,

    /**
     * 分销商品改价
     */
    DistributePricing,

    /**
     * 未知消息类型
     */
    Undefined;
}
