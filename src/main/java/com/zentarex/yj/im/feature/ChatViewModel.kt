/*
 * Drives one private IM chat screen. It holds the message list adapter, builds text, card, picture
 * and bargain messages through IMan, and feeds incoming messages and send results back into that
 * list. bindUser must run before anything that reads targetUser or targetImName, because the
 * target's IM name is the conversation key for every send and for the incoming-message filter.
 * Every message that is sent or newly received goes through appendMessage, which inserts at index
 * 0, so the adapter holds the newest message first. Messages queued with addPendingMessages are
 * sent only when a history load finishes, and UI results leave through one-shot LiveData signals
 * and dialogs.
 */
package com.zentarex.yj.im.feature

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.BargainDialog
import com.chuanglan.shanyan_sdk.SendCorpDialog
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.UploadPictureCallback
import com.chuanglan.shanyan_sdk.UploadInfo
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.UploadManager
import com.chuanglan.shanyan_sdk.ChatMessageListAdapter
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.MediaStoreItem
import com.example.commonlibrary.BaseApplication
import com.tencent.imsdk.v2.V2TIMMessage
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatApplyFx
import com.zentarex.yj.common.bean.chat.ChatAppraisal
import com.zentarex.yj.common.bean.chat.ChatFxGoods
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatMsgType
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.common.bean.chat.ChatPicture
import com.zentarex.yj.im.IMan
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity
import com.zentarex.yj.usercenter.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.greenrobot.eventbus.EventBus

class ChatViewModel : ServiceHolder<UserRepository>(), IMan.IMListener {

    val adapter: ChatMessageListAdapter = ChatMessageListAdapter(this)

    val scrollToEndEvent = MutableLiveData<OneTimeSignal>()
    /**
     * Posted after each appended message, after a successful automatic history load, and 30 ms
     * after a send callback with a positive error code.
     */
    val newMessageEvent = MutableLiveData<OneTimeSignal>()
    val inputText = MutableLiveData("")

    val orderHint = MutableLiveData("点击“+”可生成私聊订单")
    private val reloadEvent = MutableLiveData<OneTimeSignal>()

    val sendEnabled: ObservableField<Boolean> = ObservableField(false)
    val panelVisible: ObservableField<Boolean> = ObservableField(true)
    val moreVisible: ObservableField<Boolean> = ObservableField(true)
    val accessDeniedEvent = MutableLiveData<OneTimeSignal>()
    val nicknameTitle = MutableLiveData("")
    val dialogEvent = MutableLiveData<OneTimeSignal>()
    val noticeText = ObservableField("")
    val distributeFlag = MutableLiveData(false)

    lateinit var targetUser: PersonalInfo
    var targetImName: String = ""
        private set
    /**
     * Set by setPendingEntity. The resend and hide-panel listeners send it, goodsClickListener
     * reads it when it is a ChatGoods, and sendBargain falls back to it. Nothing here clears it,
     * so each of those clicks sends it again.
     */
    private var pendingEntity:Any? = null
    private var pendingType = ChatMsgType.Undefined

    /**
     * Shared key that ties openImagePicker's launcher to the result handler registered in init.
     */
    private val requestCode = 101

    init {
        // Registered at construction so IM callbacks arrive from the start; onCleared and
        // unregisterImListener remove it.
        IMan.addIMListener(this)
        // Load-more fetches older pages with autoLoad off, anchored at the oldest message already
        // shown.
        adapter.setOnLoadMoreListener {
            loadHistory(false)
        }

        // The same requestCode is used by openImagePicker. Each selected entry is cast to MediaStoreItem and
        // sent as its own picture message, in list order.
        registerActivityResult(requestCode) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val images = data.getSerializableExtra("select_result") as List<*>?
                    if (images != null) {
                        for (media in images) {
                            sendPicture(media as MediaStoreItem)
                        }
                    }
                }
            }
        }

        // Started from init, so it runs once per view model, before any user is bound.
        loadNotice()
    }

    /**
     * Empty until bindUser sets targetImName.
     */
    override fun getConversationId(): String = targetImName

    fun setPendingEntity(entity:Any, type: ChatMsgType) {
        pendingEntity = entity
        pendingType = type
    }

    fun openImagePicker() {
        val intent = MultiImageSelectorActivity.P(BaseApplication.getInstance())

        // obtainResultLauncher may return null, and then nothing is launched; the chosen images
        // come back to the handler in init.
        obtainResultLauncher(requestCode)?.launch(intent)
    }

    fun sendText(str:String) {
        // IMan sends at once; the message is shown right away and its delivery state is updated
        // later in onMsgCallback by msgID.
        val msg = IMan.sendTextMessage(targetImName, str)
        appendMessage(ChatMessage(msg))
    }

    fun bindUser(user: PersonalInfo) {
        targetUser = user
        // The IM user name becomes the conversation id and the sender filter in onNewMessages.
        targetImName = targetUser.imUserName
        nicknameTitle.postValue(user.nickname)

        //同步资料
        adapter.bindTargetUser(user)

        // Runs alongside the profile refresh below. Only a successful response whose isAllowChat
        // is 0 raises accessDeniedEvent with the server's description; failures and other values
        // leave the chat open.
        viewModelScope.launch {
            val entity = service.reqChatAccess(targetUser.id)
            if (entity.isSuccess) {
                val data = entity.data
                if (data != null && data.isAllowChat == 0) {
                    accessDeniedEvent.postValue(OneTimeSignal(entity.data!!.description))
                }
            }
        }


        viewModelScope.launch {
            // A non-empty face URL that differs from avatar updates the adapter and redraws all
            // rows, and a non-empty differing nickname replaces the title. If either changed, the
            // fetched info is posted on EventBus with code 122; null info changes nothing.
            val info = IMan.fetchUserInfo(targetUser.imUserName)
            if (info != null) {
                var needUpdate = false
                if (info.faceUrl?.isNotEmpty() == true && info.faceUrl != targetUser.avatar) {
                    adapter.updateTargetAvatar(info.faceUrl)
                    adapter.notifyDataSetChanged()
                    needUpdate = true
                }

                if (info.nickName?.isNotEmpty() == true && info.nickName != targetUser.nickname) {
                    nicknameTitle.postValue(info.nickName)
                    needUpdate = true
                }

                if (needUpdate) {
                    EventBus.getDefault().post(EventBusMessage.withPayload(122, info))
                }
            }
        }
    }

    /**
     * Reads targetUser, so it throws if clicked before bindUser has run; the GoodsTabDialog
     * listeners below have the same precondition.
     */
    val settingClickListener = View.OnClickListener {
        startActivity(IMSettingActivity.createIntent(targetUser))
    }

    val dingServiceClickListener = View.OnClickListener {
        startActivity(DingServiceActivity.getStartIntent())
    }

    val sendPendingClickListener = View.OnClickListener {
        //发送之前的输入
        sendPendingText()
    }

     /**
      * Behaves like hidePanelClickListener: it sends the pending entity if set, then hides both
      * panels.
      */
     val resendClickListener = View.OnClickListener {
         pendingEntity?.let {entity->
             sendEntity(entity, pendingType)
         }

         panelVisible.set(false)
         moreVisible.set(false)
     }

    fun sendGoodsCard(item:ChatGoods) {
        // Differs from sendGoods only in the extra true argument to buildCustomMessage and in
        // skipping the bidType adjustment.
        val msg = IMan.buildCustomMessage(ChatMsgType.Goods, item, true)
        val cmsg = ChatMessage(msg, item)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }

    fun sendDistributeApply(goods: List<ChatFxGoods>) {
        // All goods are wrapped in one ChatApplyFx, so the whole list goes out as a single
        // message.
        val fx = ChatApplyFx()
        fx.list.addAll(goods)
        val msg = IMan.buildCustomMessage(ChatMsgType.DistributeApply, fx)
        val cmsg = ChatMessage(msg, fx, ChatMsgType.DistributeApply)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }

    fun sendDistributePricing(goods: ChatFxGoods) {
        val msg = IMan.buildCustomMessage(ChatMsgType.DistributePricing, goods)
        val cmsg = ChatMessage(msg, goods, ChatMsgType.DistributePricing)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }

    fun sendAppraisal(item:ChatAppraisal) {
        val msg = IMan.buildCustomMessage(ChatMsgType.Appraisal, item)
        val cmsg = ChatMessage(msg, item)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }


    fun sendGoods(item:ChatGoods) {
        // An item whose isYoupin is 12 is changed in place to bidType 5 before it is serialized,
        // so the caller's object keeps the change.
        if (item.isYoupin == 12) {
            item.bidType = 5
        }
        val msg = IMan.buildCustomMessage(ChatMsgType.Goods, item)
        val cmsg = ChatMessage(msg, item)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }

    fun sendOrder(item:ChatOrder) {
        val msg = IMan.buildCustomMessage(ChatMsgType.Order, item)
        val cmsg = ChatMessage(msg, item)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }

    /**
     * Generic path for any entity and type; the pending-entity listeners use it.
     */
    fun sendEntity(item:Any, type:ChatMsgType) {
        val msg = IMan.buildCustomMessage(type, item)
        val cmsg = ChatMessage(msg, item, type)
        IMan.sendMessage2(targetImName, msg)
        appendMessage(cmsg)
    }

    fun sendBargain(b:Boolean, goods:ChatGoods?, price:Long) {
        // Passed goods take precedence over the pending entity; if both are null, the !! throws
        // NullPointerException.
        val entity = goods?: pendingEntity
        //发送商品卡片和议价文本
        val goodCmsg = IMan.buildCustomMessage(ChatMsgType.Goods, entity!!)
        val cmsg1 = ChatMessage(goodCmsg)
        // For price 200 the text reads 老板，我想200元买这个，可以卖给我吗？
        val cmsg2 = ChatMessage(IMan.createTextMessage2( "老板，我想${price}元买这个，可以卖给我吗？"))
        // With b true, both messages are only queued and go out, card first, at the next
        // flushPendingMessages, which runs when loadHistory finishes. Otherwise the panel is
        // hidden and the card, then the text, are sent and shown at once.
        if (b) {
            addPendingMessages(cmsg1, cmsg2)
        } else {
            panelVisible.set(false)
            IMan.sendMessage2(targetImName, cmsg1.timMessage)
            appendMessage(cmsg1)
            IMan.sendMessage2(targetImName, cmsg2.timMessage)
            appendMessage(cmsg2)
        }
    }

    val scrollToEndClickListener = View.OnClickListener {
        scrollToEndEvent.postValue(OneTimeSignal())
    }

    /**
     * Filled only by addPendingMessages and emptied after each flush.
     */
    private val pendingMessages = ArrayList<ChatMessage>()

    fun addPendingMessages(vararg cmsg:ChatMessage) {
        pendingMessages.addAll(cmsg)
    }

    fun flushPendingMessages() {
        // Sends and shows each queued message in insertion order, then empties the queue, so a
        // second flush sends nothing.
        pendingMessages.forEach {
            IMan.sendMessage2(targetImName, it.timMessage)
            appendMessage(it)
        }
        pendingMessages.clear()
    }

    /**
     * 发送文本消息
     */
    fun sendPendingText() {
        // Null or blank input is ignored. postValue clears the field later on the main thread, so
        // the send happens before the input shows empty.
        if (!inputText.getValue().isNullOrBlank()) {
            sendText(inputText.getValue()!!)
            inputText.postValue("")
        }
    }

    val hidePanelClickListener = View.OnClickListener {
        pendingEntity?.let {
            sendEntity(it, pendingType)
        }

        panelVisible.set(false)
        moreVisible.set(false)
    }

    val shopClickListener = View.OnClickListener {
        showFragment(AppraisalDialog.newInstance())
    }

    val distributeClickListener = View.OnClickListener {
        showFragment(
            GoodsTabDialog.newInstance(0, this.targetUser))
    }

    val pendingOrderClickListener = View.OnClickListener {
        showFragment(GoodsTabDialog.newInstance(1, this.targetUser))
    }

    val orderListClickListener = View.OnClickListener {
        showFragment(GoodsTabDialog.newInstance(2, this.targetUser))
    }

    val productClickListener = View.OnClickListener {
        showFragment(ExpressInfoDialog.newInstance())
    }

    /**
     * Unlike the other send methods, this never calls IMan.sendMessage2. The message is only added
     * to the list, then handed to UploadManager.uploadImage together with its localCustomData and the file path.
     */
    fun sendPicture(media: MediaStoreItem) {
        val picture = ChatPicture("", media.e, media.f, media.g)
        val cmsg1 = IMan.buildCustomMessage(ChatMsgType.Picture, picture)
        val cmsg2 = ChatMessage(cmsg1, picture)
        appendMessage(cmsg2)

        val upload = UploadInfo(cmsg2.timMessage.localCustomData, picture.path)
        UploadManager.uploadImage(upload, UploadPictureCallback(targetImName, cmsg2))
    }

    val goodsClickListener = View.OnClickListener {
        // Acts only when the pending entity is a ChatGoods; the bargain dialog starts from its
        // curPrice.
        val entity = pendingEntity as? ChatGoods
        entity?.let {
            val bid = entity.curPrice
            showFragment(BargainDialog.newInstance(bid))
        }
    }

    val showMoreClickListener = View.OnClickListener {
        SendCorpDialog.newInstance().show(this)
    }

    private val hideMoreClickListener = View.OnClickListener {
        moreVisible.set(false)
    }

    val dialogClickListener = View.OnClickListener {
        dialogEvent.postValue(OneTimeSignal())
    }

    fun updateOrderPrice(order:ChatOrder) {
        viewModelScope.launch {
            // On success the order card and then a fixed payment reminder are sent; a failed
            // response sends nothing.
            val entity = service.reqAlterPrice(order.orderSn, order.orderPrice)
            if (entity.isSuccess) {
                sendOrder(order)
                sendText("价格已修改，请立即付款，先付先得，不然可能会被别人抢走哦")
            }
        }
    }

    override fun onUserSigExpired() {
        // Both session failures close this screen; a forced offline first opens MainActivity at
        // tab 0.
        ShortToastHelper.o("用户签名过期")
        finish()
    }

    override fun onForceOffline() {
        startActivity(MainActivity.createTabIntent(0))
        finish()
    }

    override fun onStart(intent: Intent) {
        super.onStart(intent)

        // A missing extra gives false.
        distributeFlag.postValue(intent.getBooleanExtra("distribute", false));

    }

    fun loadNotice() {
        viewModelScope.launch {
            var entity = service.reqIMNotice().data
            // Keeps the notice only when noticeStatus is 0. A null payload also fails this test,
            // because null != 0, so noticeText keeps its earlier value.
            if (entity?.noticeStatus != 0) {
                entity = null
            }
            entity?.let {liveInfo ->
                noticeText.set(liveInfo.totalOfficialNotice)
            }
        }
    }

    /**
     * 加载历史消息
     */
    fun loadHistory(b:Boolean = true) {
        // b true marks the initial automatic load, which posts newMessageEvent after success;
        // false is the load-more path.
        adapter.setAutoLoad(b)
        var timMsg:V2TIMMessage? = null
        // The anchor is the last adapter item, which is the oldest message shown, since new items
        // go in at index 0. With b false the list must not be empty, or get(-1) throws.
        if (!b) {
            timMsg = adapter.getItems().get(adapter.getDataSize() - 1).timMessage
        }

        viewModelScope.launch {
            //加载历史消息
            val msgs = IMan.fetchHistoryMessages(targetImName, timMsg)
            // Null means the fetch failed, and an empty list means no older messages remain; in
            // every case the pending queue is still flushed below.
            if (msgs == null) {//加载失败
                adapter.onLoadFailed()
            } else if(msgs.isEmpty()) { //全部加载完毕
                adapter.setLoadedData(null, false)
            } else {
                val msgs2 = ArrayList<ChatMessage>()
                for (msg in msgs) {
                    msgs2.add(ChatMessage(msg))
                }
                adapter.onLoadSuccess(msgs2)

                if (adapter.isAutoLoad()) {
                    newMessageEvent.postValue(OneTimeSignal())
                }
            }
            // Runs after every outcome, so bargain messages queued with b true are sent once
            // history loading ends.
            flushPendingMessages()
        }
    }

    fun appendMessage(item: ChatMessage) {
        // A positive localCustomInt is the error code that onMsgCallback stores, so an already
        // failed message is shown with status 3 again.
        if (item.timMessage.localCustomInt > 0 ) {
            item.msgStatus = 3
        }

        adapter.addItemAt(0, item)

        newMessageEvent.postValue(OneTimeSignal())
    }

    fun unregisterImListener() {
        IMan.removeIMListener(this)
    }


    override fun onMessageReceipt() {
        adapter.notifyDataSetChanged()
    }

    override fun onNewMessages(m: V2TIMMessage) {
        // Only messages in the target's conversation whose sender is the target are shown;
        // messages sent from this account fail the sender check.
        if (m.userID == targetImName && m.sender == targetImName) {//来自目标用户
            AppLogger.debug(m.toString())
            val cmsg = ChatMessage(m)
            appendMessage(cmsg);
        }
    }

    override fun onMsgCallback(tmsg: V2TIMMessage, status: Int, data:String?) {
        // Matches the callback to a shown message by msgID; a message that is not in the list is
        // ignored.
        val cmsg = adapter.getItems().firstOrNull { it.timMessage.msgID == tmsg.msgID }
        cmsg?.let {
            // Status 0 gives msgStatus 2 and any other value gives 3. Only positive codes are
            // stored with their data on the V2TIMMessage, e.g. status 5 sets localCustomInt 5 and
            // msgStatus 3.
            it.msgStatus = if (status == 0) 2 else 3
            if (status > 0) {
                it.timMessage.localCustomInt = status
                it.timMessage.localCustomData = data
            }
            val index = adapter.indexOfItem(it)
            adapter.notifyItemChanged(index)
            if (status > 0) {
                // For positive codes, newMessageEvent is raised 30 ms later with setValue, which
                // runs on viewModelScope's main dispatcher.
                viewModelScope.launch {
                    delay(30)
                    newMessageEvent.setValue(OneTimeSignal())
                }
            }
        }
    }

    override fun onCleared() {
        // Empties the list and detaches from IMan before the base cleanup.
        adapter.clearMessages()
        IMan.removeIMListener(this)
        super.onCleared()
    }

    /**
     * Enables send only while the text has a non-whitespace character; the other parameters are
     * ignored.
     */
    val inputTextWatcher: TextViewBindingAdapter.OnTextChanged = TextViewBindingAdapter.OnTextChanged { s, start, before,
                                                          count ->
        sendEnabled.set(!s.isBlank())
    }
}
