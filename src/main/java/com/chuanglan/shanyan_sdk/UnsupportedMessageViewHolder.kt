/*
 * Renders a chat message of a type the app cannot show as a plain text row, aligned by direction.
 */
package com.chuanglan.shanyan_sdk

import android.view.ViewGroup
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatMessage

class UnsupportedMessageViewHolder(parent: ViewGroup, receive: Boolean) :
    ChatRowBase(parent, receive) {
    override fun getLayoutId(): Int {
        return if (isReceive()) R.layout.chat_row_text_left else R.layout.chat_row_text_right
    }

    override fun bindMessage(adapter: ChatAdapter, message: ChatMessage, position: Int) {
        // The message body is ignored, and a fixed upgrade prompt is shown instead.
        setText(R.id.tv_content, "收到未知消息，请升级版本后查看")
    }
}
