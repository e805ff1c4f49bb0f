/*
 * Binds a text chat message to a row and chooses the left or right layout by receive direction.
 * For received messages it also reads an anti-fraud tip from the message's custom JSON data and
 * shows the tip only when it is non-empty.
 */
package com.chuanglan.shanyan_sdk

import android.text.Html
import android.view.ViewGroup
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.CustomData

class ChatTextRowHolder (parent: ViewGroup, receive: Boolean):ChatRowBase(parent,receive){

    override fun getLayoutId(): Int {
        return if (isReceive())
            R.layout.chat_row_text_left
        else
            R.layout.chat_row_text_right
    }

    override fun bindMessage(adapter: ChatAdapter, message: ChatMessage, position: Int) {
        setText(R.id.tv_content, message.payload as String)
        if (isReceive()){
            // Custom data that is null or empty, or that lacks the tip field, yields "", which
            // hides the tips view.
            val cheatTips = message.timMessage.cloudCustomData?.takeIf {it.isNotEmpty() }?.let {
                JsonUtils.fromJson(it, CustomData::class.java).antifraudTipAndroid ?: ""
            }?: ""
            setVisible(R.id.tv_cheat_tips,cheatTips.isNotEmpty())
            if (cheatTips.isNotEmpty()){
                setText(R.id.tv_cheat_tips, Html.fromHtml(cheatTips))
            }
        }
    }

}
