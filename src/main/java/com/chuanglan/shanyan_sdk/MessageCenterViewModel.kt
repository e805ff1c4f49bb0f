/*
 * Builds the message centre's list from two arrays. channels is rebuilt from each notice-count
 * response. chats is rebuilt from the IM conversations, or becomes a single offline row. showRows
 * puts channels first and chats after them into the adapter, and updateTotal sums both arrays into
 * unreadTotal. loadAll starts three independent coroutines: counts, latest notices and
 * conversations. Conversation updates arrive through the IMan listener once it is registered, and
 * onCleared or a screen's destruction removes it.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.commonlibrary.BaseApplication
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.msg.MessageBean
import com.zentarex.yj.common.bean.request.CommonReq
import com.zentarex.yj.common.bean.request.ParmBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.respose.NewsSystemListRes
import com.zentarex.yj.config.Api
import com.zentarex.yj.im.IMan
import com.zentarex.yj.im.feature.ChatActivity
import com.zentarex.yj.notice.TheWalletActivity
import com.zentarex.yj.tab4.mvp.message.UserInterActivity
import com.zentarex.yj.tab4.mvp.message.order.OrderMessageActiivty
import com.zentarex.yj.tab4.mvp.message.system.NewsSystemActivty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The message centre: the notice channels with their unread counts (platform/msg/noticeCenterPage),
 * the latest notices that the top row flips through (platform/msg/list), and the IM conversations.
 * MainActivity keeps one to refresh the counts; MessageActivity shows its list.
 */
class MessageCenterViewModel : ServiceHolder<CircleRepository>(), IMan.ConverListener {
    private val adapter = BindingListAdapter<MessageCenterRow>(this)
    private val notices = MutableLiveData<List<Map<String, Any>>>()
    private val hasNotices = ObservableField(false)

    /** The latest counts of the notice channels. */
    val counts = MutableLiveData<MessageBean>()

    /** Unread notices and chat messages together. */
    val unreadTotal = MutableLiveData(0)

    private val channels = ArrayList<MessageCenterRow>()
    private val chats = ArrayList<MessageCenterRow>()
    /**
     * Keeps this model from being added to IMan twice; reset when a screen's destruction removes
     * it.
     */
    private var listening = false

    fun listAdapter(): BindingListAdapter<MessageCenterRow> = adapter

    fun latestNotices(): MutableLiveData<List<Map<String, Any>>> = notices

    fun hasNotices(): ObservableField<Boolean> = hasNotices

    /** Reloads the channel counts; refresh also rebuilds the shown list. */
    fun loadCounts(refresh: Boolean) {
        viewModelScope.launch {
            // runCatching turns a failed request into null, so counts and rows stay as they were
            // and only finishLoading runs.
            val ret = runCatching { service.reqNoticeCnt(ReqEntity()) }.getOrNull()
            if (ret != null && ret.isSuccess) {
                counts.value = ret.data
                buildChannels(ret.data)
                // Without refresh, channels and the total change but the adapter keeps showing its
                // old rows.
                if (refresh) showRows()
            }
            finishLoading()
        }
    }

    /** Follows IM conversation changes, so chat rows and unread counts stay current. */
    fun listenToConversations() {
        if (!listening) {
            listening = true
            IMan.addConverListener(this)
        }
    }

    /** As listenToConversations, for a screen: listening ends when the screen is destroyed. */
    fun listenToConversationsUntilDestroyed(owner: LifecycleOwner) {
        // If listenToConversations already ran, no destroy observer is added and the listener
        // stays until onCleared.
        if (listening) return
        listenToConversations()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the flag lets a later call register again.
                IMan.removeConverListener(this@MessageCenterViewModel)
                listening = false
            }
        })
    }

    /** Loads the whole centre: counts, notices and conversations. */
    fun loadAll(refresh: Boolean) {
        loadCounts(refresh)
        loadNotices()
        viewModelScope.launch {
            // When IM is signed out, null is passed, and onChats turns it into the offline row.
            onChats(if (IMan.isLoggedIn()) IMan.fetchConversationList() else null)
        }
    }

    override fun requestData(refresh: Boolean) {
        loadAll(refresh)
    }

    override fun onRefreshConversation(conversations: List<V2TIMConversation>) {
        viewModelScope.launch { onChats(conversations) }
    }

    /** A conversation was read elsewhere (event 121): its row shows no unread count. */
    fun markConversationRead(conversationId: String) {
        // An unknown id does nothing; otherwise showRows rebuilds the adapter and the total.
        chats.firstOrNull { it.conversationId == conversationId }?.let {
            it.unreadCount = 0
            showRows()
        }
    }

    /** A row tapped: a chat opens, the offline row signs IM in again, a channel is read and opens its list. */
    fun onRowClick(item: MessageCenterRow, position: Int) {
        when {
            item.isChat() -> {
                // Clears the count on the IM side as well as in the shown row.
                IMan.clearUnreadCount(item.conversationId)
                item.unreadCount = 0
                adapter.notifyItemChanged(position)
                startActivity(ChatActivity.createIntent(item))
            }
            item.isOffline() -> IMan.autoLoginAsync()
            else -> {
                // Only the local row is zeroed; the next loadCounts rebuilds the channels from the
                // server's numbers.
                item.unreadCount = 0
                adapter.notifyItemChanged(position)
                updateTotal()
                // A channel row's imUserName holds the type key set in buildChannels; a key that
                // isn't listed opens nothing.
                when (item.imUserName) {
                    "userBalance" -> startActivity(TheWalletActivity.createIntent())
                    "officialNotice" -> startActivity(NewsSystemActivty.getStartIntent(0))
                    "notice" -> startActivity(NewsSystemActivty.getStartIntent(1))
                    "order" -> startActivity(OrderMessageActiivty.getStartIntent())
                    "interact" -> startActivity(UserInterActivity.launcher.createIntent(0, false))
                }
            }
        }
    }

    /** Marks one notice of the top row read. */
    fun markNoticeRead(id: Int) {
        // Runs on IO because blockingFirst waits for the response; the body is closed, and any
        // failure is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ServiceLocator.getService(Api::class.java)
                    .setMsgRead(RequestParams.buildRequestBody(req(mapOf("id" to id))))
                    .blockingFirst().close()
            }
        }
    }

    /** Deletes a chat row's conversation. */
    fun deleteConversation(item: MessageCenterRow) {
        // Offline and channel rows have no conversation id and stop here.
        val cid = item.conversationId ?: return
        V2TIMManager.getConversationManager().deleteConversation(cid, object : V2TIMCallback {
            override fun onSuccess() {
                // Launching in viewModelScope runs the list edits on the main dispatcher,
                // whichever thread calls back.
                viewModelScope.launch {
                    chats.remove(item)
                    adapter.remove2(item)
                    updateTotal()
                }
            }

            override fun onError(code: Int, desc: String?) {
                // A null or empty error text shows no toast; postValue may be called from any
                // thread.
                if (!desc.isNullOrEmpty()) toastEvent.postValue(ToastMessage(desc))
            }
        })
    }

    private fun loadNotices() {
        viewModelScope.launch {
            // Any failure gives null and the launch returns, leaving the previous notices in
            // place.
            val list = withContext(Dispatchers.IO) {
                runCatching {
                    val body = ServiceLocator.getService(Api::class.java)
                        .getSystemList(RequestParams.buildRequestBody(req(mapOf(
                            "pgNo" to 1, "num" to 20, "itemType" to "notice",
                            "userId" to UserCache.getInstance().userId))))
                        .blockingFirst().use { it.string() }
                    Gson().fromJson(body, NewsSystemListRes::class.java)?.msg
                }.getOrNull()
            } ?: return@launch
            // Each notice becomes a map: t is msgTitle, else title, else empty; d is msgText or
            // empty; id is the notice id.
            notices.value = list.map {
                mapOf<String, Any>("t" to (it.msgTitle ?: it.title ?: ""),
                    "d" to (it.msgText ?: ""), "id" to it.id)
            }
        }
    }

    /**
     * Wraps the parameters in one ParmBean inside CommonReq's params list, with the map copied
     * into a HashMap.
     */
    private fun req(parm: Map<String, Any>): CommonReq {
        val bean = ParmBean()
        bean.setParm(HashMap(parm))
        val req = CommonReq()
        req.setParams(listOf(bean))
        return req
    }

    private fun buildChannels(m: MessageBean) {
        val ctx = BaseApplication.getInstance()
        // Cleared first so each response replaces the five channels instead of adding to them; the
        // add order is the display order.
        channels.clear()
        channels.add(channel(R.drawable.msg_wallet, ctx.getString(R.string.msg_channel_balance), "userBalance",
            m.lastUserBalanceNoticeTitle, m.lastUserBalanceNoticeTime, m.userBalanceUnreadNumber))
        channels.add(channel(R.drawable.msg_official, ctx.getString(R.string.msg_channel_official), "officialNotice",
            m.lastOfficialNoticeTitle, m.lastOfficialNoticeTime, m.officialNoticeUnreadNumber))
        channels.add(channel(R.drawable.msg_notice, ctx.getString(R.string.msg_channel_system), "notice",
            m.lastSystemMessageTitle, m.lastSystemMessageTime, m.systemMessageUnreadNumber))
        channels.add(channel(R.drawable.msg_deal, ctx.getString(R.string.msg_channel_order), "order",
            m.lastOrderMessageTitle, m.lastOrderMessageTime, m.orderMessageUnreadNumber))
        // This channel has no time, and its unread count is likes plus comments, with an
        // unparseable value counted as 0. For example, "3" and null give "3", which channel parses
        // back to 3.
        channels.add(channel(R.drawable.msg_ugc, ctx.getString(R.string.msg_channel_interact), "interact",
            m.lastInteractTitle, null,
            ((m.likeMessageUnreadNumber?.toIntOrNull() ?: 0) + (m.commentMessageUnreadNumber?.toIntOrNull() ?: 0)).toString()))
        updateTotal()
    }

    private fun channel(icon: Int, title: String, type: String, last: String?, time: String?, unread: String?): MessageCenterRow {
        val row = MessageCenterRow()
        row.kind = MessageCenterRow.KIND_CHANNEL
        row.imUserName = type
        row.iconRes = icon
        row.title = title
        row.lastText = last
        row.time = time
        // Null or non-numeric counts become 0.
        row.unreadCount = unread?.toIntOrNull() ?: 0
        return row
    }

    private suspend fun onChats(conversations: List<V2TIMConversation>?) {
        chats.clear()
        if (conversations == null) {
            val row = MessageCenterRow()
            row.kind = MessageCenterRow.KIND_ERROR
            row.title = BaseApplication.getInstance().getString(R.string.msg_im_offline)
            chats.add(row)
        } else {
            // Only one-to-one conversations get rows.
            val c2c = conversations.filter { it.type == V2TIMConversation.V2TIM_C2C }
            // If the profile fetch fails, each row falls back to the conversation's showName and
            // has no avatar.
            val users = runCatching { IMan.fetchUsersInfo(c2c.map { it.userID }) }.getOrDefault(listOf())
                .associateBy { it.userID }
            for (conv in c2c) {
                val row = MessageCenterRow()
                row.kind = MessageCenterRow.KIND_CHAT
                row.conversationId = conv.conversationID
                row.imUserName = conv.userID
                row.title = users[conv.userID]?.nickName ?: conv.showName
                row.avatarUrl = users[conv.userID]?.faceUrl
                // A last message without text leaves lastText null.
                row.lastText = conv.lastMessage?.textElem?.text
                row.time = conv.lastMessage?.timestamp?.let { FormatUtils2.formatChatTime(FormatUtils2.toMillis(it)) }
                row.unreadCount = conv.unreadCount
                chats.add(row)
            }
        }
        showRows()
    }

    private fun showRows() {
        val rows = ArrayList<MessageCenterRow>(channels)
        rows.addAll(chats)
        adapter.items.clear()
        adapter.setLoadedData(rows, false)
        updateTotal()
    }

    private fun updateTotal() {
        // For example, channel counts 2, 0, 1, 0 and 3 plus one chat with 4 give 10.
        unreadTotal.value = channels.sumOf { it.unreadCount } + chats.sumOf { it.unreadCount }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener only if this model registered it.
        if (listening) IMan.removeConverListener(this)
    }
}
