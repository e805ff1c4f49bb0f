/*
 * Maps each ChatMsgType to a bracketed preview label and to the type tag used in custom message
 * JSON. name() mirrors the dispatch in ChatMessage.parseElement, while text and unknown get fixed
 * literals.
 */
package com.zentarex.yj.common.bean.chat

fun ChatMsgType.shortcut(): String = when (this) {
    ChatMsgType.Text -> ""
    ChatMsgType.Picture -> "[图片消息]"
    ChatMsgType.Goods -> "[藏品消息]"
    ChatMsgType.Order -> "[订单消息]"
    ChatMsgType.Appraisal -> "[藏宝阁藏品消息]"
    ChatMsgType.UGC -> "[UGC消息]"
    ChatMsgType.DistributeApply -> "[分销合作消息]"
    ChatMsgType.DistributePricing -> "[分销改价消息]"
    ChatMsgType.Undefined -> "[未知消息]"
}

fun ChatMsgType.name(): String = when (this) {
    ChatMsgType.Text -> "text"
    ChatMsgType.Picture -> TimCusType.photo
    ChatMsgType.Goods -> TimCusType.goods
    ChatMsgType.Order -> TimCusType.order
    ChatMsgType.Appraisal -> TimCusType.appraisal
    ChatMsgType.UGC ->  TimCusType.UGC
    ChatMsgType.DistributeApply -> TimCusType.distributeApply
    ChatMsgType.DistributePricing -> TimCusType.distributePricing
    ChatMsgType.Undefined -> "unknown"
}
