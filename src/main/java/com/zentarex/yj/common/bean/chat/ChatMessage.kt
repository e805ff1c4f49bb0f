/*
 * Wraps one V2TIMMessage from the IM SDK as a chat bean with a type and a typed payload. The
 * primary constructor copies the sender, time, status and self flag, then runs parseElement on the
 * text or custom element to pick msgType and fill payload. The secondary constructors run that
 * parse first, then overwrite msgType and payload with a bean the caller already holds.
 * getMsgShortcut turns the result into a one-line preview.
 */
package com.zentarex.yj.common.bean.chat

import com.chuanglan.shanyan_sdk.JsonUtils
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class ChatMessage constructor(t: V2TIMMessage) {

    /**
     * 消息id
     */
    var id: String

    /**
     * 发送者id
     */
    val senderId: String

    /**
     * 发送者昵称
     */
    var senderName: String

    /**
     * 发送者头像
     */
    var senderAvatar: String

    /**
     * 发送时间
     */
    var sendTime: Long

    /**
     * 是否是我发送的
     */
    val isSelf: Boolean

    /**
     * 信息类型
     */
    var msgType: ChatMsgType

    /**
     * 发送状态
     */
    var msgStatus: Int

    /**
     * 消息内容
     */
    var payload: Any? = null

    /**
     * TIMMessage引用
     */
    var timMessage: V2TIMMessage

    /**
     * senderAvatar always starts empty and msgType starts as Undefined; parseElement or later code
     * must set them.
     */
    init {
        id = t.msgID
        senderId = t.sender ?: ""
        senderName = t.nickName ?: ""
        senderAvatar = ""
        sendTime = t.timestamp
        isSelf = t.isSelf
        msgType = ChatMsgType.Undefined
        msgStatus = t.status
        timMessage = t

        // payload is still null here because its initializer runs before this block, so parsing
        // happens on every construction, including every secondary constructor.
        if (payload == null) {
            parseElement(t)
        }
    }

    /**
     * This runs after the primary constructor, so whatever parseElement found is replaced by the
     * given picture.
     */
    constructor(t: V2TIMMessage, chatPicture: ChatPicture) : this(t) {
        msgType = ChatMsgType.Picture
        payload = chatPicture
    }

    constructor(t: V2TIMMessage, bean: ChatGoods) : this(t) {
        msgType = ChatMsgType.Goods
        payload = bean
    }

    constructor(t: V2TIMMessage, bean: ChatOrder) : this(t) {
        msgType = ChatMsgType.Order
        payload = bean
    }

    constructor(t: V2TIMMessage, bean: ChatAppraisal) : this(t) {
        msgType = ChatMsgType.Appraisal
        payload = bean
    }

    /**
     * If type is Text, bean must be a String, because getMsgShortcut casts the payload to String?.
     */
    constructor(t: V2TIMMessage, bean: Any, type: ChatMsgType) : this(t) {
        msgType = type
        payload = bean
    }

    /**
     * 解析element的内容（文本或自定义消息）
     */
    private fun parseElement(message: V2TIMMessage) {
        // A text element wins over a custom element, and payload then holds the plain String.
        val textElem = message.textElem
        if (textElem != null) {
            payload = textElem.text
            msgType = ChatMsgType.Text
            return
        }

        val customElem = message.customElem
        if (customElem != null) {
            // The custom data is read as UTF-8 JSON. If it does not parse, lacks the type key, or
            // has a key value that matches no branch, the message stays Undefined with a null
            // payload.
            val raw = String(customElem.data, StandardCharsets.UTF_8)
            var tag: JSONObject? = null
            try {
                tag = JSONObject(raw)
            } catch (e: Exception) {
            }
            if (tag == null) {
                return
            }
            if (tag.has(TimCusType.key)) {
                if (tag.getString(TimCusType.key) == TimCusType.photo) {
                    // The whole raw string is passed to JsonUtils.fromJsonOrNull, not only the tag field.
                    payload = JsonUtils.fromJsonOrNull(raw, ChatPicture::class.java)
                    msgType = ChatMsgType.Picture
                } else if (tag.getString(TimCusType.key) == TimCusType.goods || tag.getString(TimCusType.key) == TimCusType.chatGoods) {
                    payload = JsonUtils.fromJsonOrNull(raw, ChatGoods::class.java)
                    msgType = ChatMsgType.Goods
                } else if (tag.getString(TimCusType.key) == TimCusType.order) {
                    payload = JsonUtils.fromJsonOrNull(raw, ChatOrder::class.java)
                    msgType = ChatMsgType.Order
                } else if (tag.getString(TimCusType.key) == TimCusType.appraisal) {
                    payload = JsonUtils.fromJsonOrNull(raw, ChatAppraisal::class.java)
                    msgType = ChatMsgType.Appraisal
                } else if (tag.getString(TimCusType.key) == TimCusType.UGC) {
                    payload = JsonUtils.fromJsonOrNull(raw, ChatUGC::class.java)
                    msgType = ChatMsgType.UGC
                } else if (tag.getString(TimCusType.key) == TimCusType.distributeApply) {
                    payload = JsonUtils.fromJsonOrNull(raw, ChatApplyFx::class.java)
                    msgType = ChatMsgType.DistributeApply
                } else if (tag.getString(TimCusType.key) == TimCusType.distributePricing) {
                    payload = JsonUtils.fromJsonOrNull(raw, ChatFxGoods::class.java)
                    msgType = ChatMsgType.DistributePricing
                }
            }
        }
    }

    /**
     * 获取消息缩减文本
     */
    fun getMsgShortcut(): String {
        // A Text message previews as its own text, or as an empty string when payload is null.
        // Every other type uses its fixed label; for example, Order gives [订单消息].
        return if (msgType == ChatMsgType.Text) payload as String? ?: "" else msgType.shortcut()
    }
}
