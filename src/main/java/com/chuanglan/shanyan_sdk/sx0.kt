package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatMessage

/**
 * The message list of the chat page. Newest messages sit at index 0 (the list is laid out
 * reversed). Received rows show the chat partner's avatar, sent rows the sender's own.
 */
class sx0(host: ActivityHost) : BaseAdapter2<ChatMessage>(host, R.layout.chat_row_left) {

    private var targetUser: PersonalInfo? = null
    private var targetAvatar: String? = null

    /** The chat partner whose avatar the received rows show. */
    fun s0(user: PersonalInfo) {
        targetUser = user
        targetAvatar = user.avatar
    }

    /** A newer avatar of the chat partner, from the IM profile. */
    fun q0(url: String?) {
        targetAvatar = url
    }

    override fun getItemLayout(position: Int): Int {
        return if (getItem2(position).isSelf) R.layout.chat_row_right else R.layout.chat_row_left
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val msg = getItem2(position)
        holder.setText(R.id.tv_content, msg.getMsgShortcut())
        holder.loadImageUrl(R.id.iv_avatar, if (msg.isSelf) msg.senderAvatar else targetAvatar ?: msg.senderAvatar)
    }

    /** Drops the messages when the page's view model is cleared. */
    fun g() {
        items.clear()
    }
}
