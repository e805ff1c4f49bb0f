package com.chuanglan.shanyan_sdk

import android.view.ViewGroup
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatMsgType

/** The name the chat rows give the chat page's adapter. */
typealias ChatAdapter = ChatMessageListAdapter

/**
 * The message list of the chat page. Newest messages sit at index 0 (the list is laid out
 * reversed). Each message gets the row of its type (view type: type ordinal * 2, plus 1 when
 * received); types with no row show the unsupported-message row. Received rows show the chat
 * partner's avatar, sent rows the sender's own.
 */
class ChatMessageListAdapter(host: ActivityHost) : BaseAdapter2<ChatMessage>(host, R.layout.chat_row_left) {

    private var targetUser: PersonalInfo? = null
    private var targetAvatar: String? = null

    /** The chat partner whose avatar the received rows show. */
    fun bindTargetUser(user: PersonalInfo) {
        targetUser = user
        targetAvatar = user.avatar
    }

    /** A newer avatar of the chat partner, from the IM profile. */
    fun updateTargetAvatar(url: String?) {
        targetAvatar = url
    }

    /** The page's view model, which the rows send and navigate through. */
    val viewModel: ActivityHost get() = presenter
    val activity: ActivityHost get() = presenter
    val context: ActivityHost get() = presenter

    fun getHost(): ActivityHost? = presenter

    /** The chat's picture messages, in list order: what the photo viewer pages through. */
    fun getMessages(): List<ChatMessage> = items.filter { it.msgType == ChatMsgType.Picture }

    fun currentUser(): PersonalInfo = UserCache.getInstance().userLoginInfo!!

    override fun getItemLayout(position: Int): Int {
        val msg = getItem2(position)
        return msg.msgType.ordinal * 2 + if (msg.isSelf) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        if (viewType >= ChatMsgType.values().size * 2) return super.onCreateViewHolder(parent, viewType)
        val receive = viewType % 2 == 1
        return when (ChatMsgType.values()[viewType / 2]) {
            ChatMsgType.Text -> ChatTextRowHolder(parent, receive)
            ChatMsgType.Picture -> ChatPhotoViewHolder(parent, receive)
            ChatMsgType.Goods -> ChatGoodsRow(parent, receive)
            ChatMsgType.Order -> ChatOrderRow(parent, receive)
            ChatMsgType.Appraisal -> ChatAppraisalRow(parent, receive)
            ChatMsgType.UGC -> ChatUgcViewHolder(parent, receive)
            ChatMsgType.DistributePricing -> FxPricingRow(parent, receive)
            else -> UnsupportedMessageViewHolder(parent, receive)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (holder !is ChatRowBase) return super.onBindViewHolder(holder, position)
        val msg = getItem2(position)
        holder.loadImageUrl(R.id.iv_avatar, if (msg.isSelf) msg.senderAvatar else targetAvatar ?: msg.senderAvatar)
        holder.bindRow(this, msg, position)
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
    }

    /** Drops the messages when the page's view model is cleared. */
    fun clearMessages() {
        items.clear()
    }
}
