package com.zentarex.yj.common.bean.chat

/** The TimCusType tag that a custom message of this type carries ("" for the plain types). */
fun ChatMsgType.name(): String = when (this) {
    ChatMsgType.Picture -> TimCusType.photo
    ChatMsgType.Goods -> TimCusType.goods
    ChatMsgType.Order -> TimCusType.order
    ChatMsgType.Appraisal -> TimCusType.appraisal
    ChatMsgType.UGC -> TimCusType.UGC
    ChatMsgType.DistributeApply -> TimCusType.distributeApply
    ChatMsgType.DistributePricing -> TimCusType.distributePricing
    ChatMsgType.Text, ChatMsgType.Undefined -> ""
}

/** The short text that stands for a message of this type in pushes and conversation lists. */
fun ChatMsgType.shortcut(): String = when (this) {
    ChatMsgType.Text -> "[文本]"
    ChatMsgType.Picture -> "[图片]"
    ChatMsgType.Goods -> "[商品]"
    ChatMsgType.Order -> "[订单]"
    ChatMsgType.Appraisal -> "[藏品]"
    ChatMsgType.UGC -> "[动态]"
    ChatMsgType.DistributeApply -> "[分销申请]"
    ChatMsgType.DistributePricing -> "[分销改价]"
    ChatMsgType.Undefined -> "[消息]"
}
