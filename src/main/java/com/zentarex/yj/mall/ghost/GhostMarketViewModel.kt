/*
 * View model for a market screen: it polls a featured discounted product every 8 seconds, loads
 * market details and the first page of chat messages, and handles sharing, lucky bag dialogs and
 * navigation clicks. The broadcast composer is the most involved part. Typing '#' launches a
 * product picker for a result, and the registered result handler calls updateHashtag, which reads
 * the cursor the text listener saved before launching. selectedBook, hashtagText,
 * suppressTextWatch and pendingHashDelete are shared by the two text listeners, updateHashtag and
 * sendClicker. detailBook is written by the polling loop and read by the discount click handlers.
 */
package com.zentarex.yj.mall.ghost

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.FudaiWinnersDialog
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.LuckyBagWinDialog
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.MyMallActivity
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.FuDaiInfo
import com.zentarex.yj.mall.bean.GMarketInfo
import com.zentarex.yj.mall.bean.MsgBean
import com.zentarex.yj.mall.bean.MsgReq
import com.zentarex.yj.search.SearchXActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GhostMarketViewModel : BaseListViewModel<MallRepository>() {


    val marketInfo = MutableLiveData<GMarketInfo>()
    /**
     * Falls back to 0 when prodNum is null.
     */
    val marketProdNum = marketInfo.map {
        it?.prodNum ?: 0
    }
    /**
     * Holds the destination LiveData of the last ShareDialog opened; reportShare reads it and uses
     * 2 when it is null or empty.
     */
    var shareDest: MutableLiveData<Int>? = null
        private set

    /**
     * Status 1 picks the first label and any other status picks the second; marketOpen and
     * marketOpenLive apply the same status 1 test.
     */
    val marketToggleLabel = marketInfo.map {
        if (it.status == 1) "后闭市" else "后开市"
    }
    private var lastLuckyDraw: FuDaiInfo? = null

    val marketOpen = marketInfo.map {
        it.status == 1
    }
    val marketOpenLive: LiveData<Boolean> = marketInfo.map {
        it.status == 1
    }
    /**
     * Remaining broadcast count: loadData sets it from the market info and each successful send
     * lowers it.
     */
    val msgNum = MutableLiveData<Int>(0)

    val msgNumLabel = msgNum.map {
        "发布广播 (${it}次)"
    }

    //聊天记录
    val chatAdapter = BindingListAdapter<MsgBean>(this, R.layout.list_ghost_chat).apply {
        // Paging continues from the id of the last message already shown; see fetchMessages.
        setOnLoadMoreListener {
            fetchMessages()
        }
    }
    val title = msgNum.map {
        "编辑内容"
    }
    val editTitle = ObservableField("编辑内容")
    val inputText = MutableLiveData<CharSequence>("")
    val inputCursor = MutableLiveData<Int>()
    /**
     * Uses the same 30-character limit that updateHashtag enforces, e.g. 12 characters give
     * "12/30".
     */
    val inputCounter = inputText.map { "${it.length}/30" }
    var loading = false
    val refreshEvent = MutableLiveData<OneTimeSignal>()
    val scrollEvent = MutableLiveData<OneTimeSignal>()
    val headImg = MutableLiveData<String>("")
    val bgColor = MutableLiveData<Int>(0)
    val productImg = ObservableField<String>("")
    val hasProductImg = ObservableField<Boolean>(false)
    /**
     * Inserted tag including the leading '#' and trailing space, or empty when no product is
     * selected; deletion detection and the send link check both match against it.
     */
    private var hashtagText = ""
    val winningTime = MutableLiveData<Long>()


    /**
     * Runs both coroutines independently; checkOpen loops until viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            checkOpen()
        }
        viewModelScope.launch {
            delayClose()
        }
    }

    // 每8秒轮询一次
    private suspend fun checkOpen() {
        while (true) {
            val resp = service.reqGMarketDisGoods()
            // On failure the previous product image and detailBook are kept until the next poll.
            if (resp.isSuccess) {
                productImg.set(resp.data?.productImg ?: "")
                detailBook = resp.data
                hasProductImg.set(!productImg.get().isNullOrEmpty())
            }
            delay(8000)
        }
    }

    private suspend fun delayClose() {
        // Logged-out users get no lucky bag data, hint or dialog.
        if (!AppCommonUtils.isLoggedIn()) return
        val resp = service.reqGmallFuDaiInfo()
        if (resp.isSuccess) {
            // The winning hint only appears when the current draw carries a winning time.
            resp.data!!.curLuckyDrawInfo?.winningTime?.let {
                winningTime.value = it
                prizeShownField.set(true)
            }
            // Kept so luckyDrawClick can reopen the same dialog later.
            lastLuckyDraw = resp.data!!.lastLuckyDrawInfo
            // A null status shows nothing. Status 1 shows LuckyBagWinDialog; any other status shows FudaiWinnersDialog, which
            // needs timeSolt to be non-null.
            if (lastLuckyDraw?.status != null) {
                if (lastLuckyDraw!!.status != 1) {
                    showFragment(FudaiWinnersDialog(lastLuckyDraw!!.timeSolt!!))
                } else {
                    showFragment(LuckyBagWinDialog(lastLuckyDraw!!))
                }
            }
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        refreshEvent.value = OneTimeSignal()
        // Market details and the first page of messages are fetched one after the other in the
        // same coroutine.
        val marketResp = service.reqGMarketInfo()
        if (marketResp.isSuccess) {
            marketInfo.value = marketResp.data
            headImg.value = marketResp.data!!.headImg
            msgNum.value = marketResp.data!!.msgNum
            bgColor.value = FormatUtils2.parseColor(marketResp.data!!.bgColor)
        }
        // The first page is requested with a null key only on refresh and only while the list is
        // empty, so later refreshes do not duplicate messages.
        if (refresh && chatAdapter.items.isEmpty()) {
            chatAdapter.setAutoLoad(true)
            val msgResp = service.reqMsgList(null)
            if (msgResp.isSuccess) {
                chatAdapter.onLoadSuccess(msgResp.data?.list)
                scrollEvent.value = OneTimeSignal()
            }
        }
        // Keeps every load running at least 500 ms past the requests.
        delay(500)
    }


    private var detailBook: BookInfo? = null
    private val requestCode: Int = 100

    val sendClicker = SyncClicker(this, true, true) {
        // Empty input sends nothing and leaves the count unchanged.
        if (inputText.value.isNullOrEmpty()) return@SyncClicker


        val req = MsgReq(inputText.value!!.toString())
        // The product link is attached only while the inserted tag text still appears in the
        // message.
        if (selectedBook != null && req.content.contains(hashtagText)) {
            req.link.add("app://prodDetail?serviceId=${selectedBook!!.id}")
        }
        val resp = service.sendMsg(ReqEntity(req))
        if (resp.isSuccess) {
            // Clamped so the count never goes below 0, e.g. 0 stays 0.
            msgNum.value = Math.max(0, msgNum.value!! - 1)
            inputText.value = ""
            // Clears the selection so the next message carries no link unless a product is chosen
            // again.
            resetInputState()
        }
    }
    private var selectedBook: BookInfo? = null
    private var pendingHashDelete = false

    val myMallClickListener = AuthClicker {
        startActivity(MyMallActivity.createIntent(1))
    }
    val shareClick = View.OnClickListener {
        // Sharing does nothing until market info has loaded.
        if(marketInfo.value!=null){
            var path = AppCommonUtils.buildActiveUrl("active2024/ghostMarket").toString()
            var info = ShareInfo(
                path,
                marketInfo.value!!.shareImage,
                marketInfo.value!!.shareTitle,
                marketInfo.value!!.shareSubTitle
            )
            info.userEvent = (
                UserEvent.newClickEvent(
                    UserEventPoint.btnGhostHomeShare
                )
            )
            info.shareTips = "分享就能抢福袋，随机礼品一份\n福袋内含古玩钱币、瓷片、文创礼品等"
            var dialog = ShareDialog.newInstance(info)
            // Keeps the dialog's destination LiveData so reportShare can read what the user
            // picked.
            shareDest = dialog.shareDest
            showFragment(dialog)
        }
    }

    val luckyDrawClick = AuthClicker {
        // Picks the same dialog as delayClose and does nothing while the last draw or its status
        // is null.
        if(lastLuckyDraw?.status !=null){
            if (lastLuckyDraw!!.status != 1) {
                var dialog = FudaiWinnersDialog(lastLuckyDraw!!.timeSolt!!)
                showFragment(dialog)
            } else {
                var dialog = LuckyBagWinDialog(lastLuckyDraw!!)
                showFragment(dialog)
            }
        }
    }

    val ruleClick = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildActiveUrl("active2024/ghostMarketRule").toString()))
    }
    val textChangedListener =
        OnTextChanged { text, start, before, count ->
            // 本次变化由代码修改内容引起，跳过
            if (suppressTextWatch) {
                suppressTextWatch = false
                return@OnTextChanged
            }
            val msg = inputText.value!!.toString()
            // A deletion with a product selected: a tag of length L found at pos covers index
            // start only when start - L + 1 <= pos <= start. For example, with L = 6 and start = 8
            // the search begins at 3, and a tag at 3 spans 3..8.
            if (count == 0 && selectedBook != null) {
                //退格，且删除了话题
                val pos = msg.indexOf(hashtagText, start - hashtagText.length + 1)
                if (pos in 0..start) {
                    // The whole tag is removed at once and the cursor moves to where it began.
                    val newMsg = msg.removeRange(pos, pos + hashtagText.length).toString()
                    suppressTextWatch = true
                    inputText.postValue(newMsg)
                    inputCursor.postValue(pos)
                    selectedBook = null
                    hashtagText = ""
                    return@OnTextChanged
                }
            }
            // Checks the last character of the whole text, not only the inserted one.
            if (count > 0) {
                if (text.isNotEmpty() && text[text.length - 1] == '#') {
                    if (selectedBook == null) {
                        if (AppCommonUtils.isLoggedIn()) {
                            // Saves the cursor just after the '#' because updateHashtag inserts
                            // the product name there when the picker returns.
                            inputCursor.value = start + 1
                            // Without a registered launcher the picker is not opened.
                            val launcher = obtainResultLauncher(requestCode) ?: return@OnTextChanged
                            launcher.launch(ChooseGoodsActivity.createIntent())
                        }
                    } else {
                        //检测到#在最后了，执行下一次输入删除
                        pendingHashDelete = true
                        return@OnTextChanged
                    }
                }
            }
        }
    private var suppressTextWatch = false
    val afterTextChanged = AfterTextChanged { editable ->
        if (pendingHashDelete){
            pendingHashDelete = false
            // Removes the final character of the editable, which is the trailing '#' flagged
            // above.
            editable.delete(editable.length-1,editable.length)
        }
    }
    val searchClick = View.OnClickListener {
        startActivity(SearchXActivity.createIntent(TabPagerFragment::class.java))
        AppCommonUtils.postUserEvent(
            UserEvent.newClickEvent(
                UserEventPoint.btnGhostHomeSearch
            )
        )
    }
    val categoryClick = View.OnClickListener {
        startActivity(GMarketCategoryActivity.createIntent())
    }


    val goodsDetailClick = View.OnClickListener {
        // Nothing opens until polling has supplied a product.
        if (detailBook != null) {
            startActivity(GMallGoodsDetailActivity.createIntent(detailBook!!.id))
            AppCommonUtils.postUserEvent(
                UserEvent.newClickEvent(
                    UserEventPoint.btnGhostDiscountByDetail
                ).apply {
                    dataId = detailBook!!.id
                }
            )
        }
    }
    val discountChatClick = AuthClicker {
        if (detailBook != null) {
            // When AppCommonUtils.isCurrentUser accepts the seller id, the detail page opens instead of a chat.
            if (AppCommonUtils.isCurrentUser(detailBook!!.sellerUserId)) {
                goodsDetailClick.onClick(it)
            } else {
                // This changes the polled object itself, which keeps prodType 2 until the next
                // poll replaces it.
                detailBook!!.prodType = 2
                // Converted through JSON so ChatLauncher gets a BookDetailInfo.
                val book = JsonUtils.convert(detailBook!!, BookDetailInfo::class.java) as BookDetailInfo
                ChatLauncher(this@GhostMarketViewModel, book, null).startChat()
                AppCommonUtils.postUserEvent(
                    UserEvent.newClickEvent(
                        UserEventPoint.btnGhostDiscountByChat
                    ).apply {
                        dataId = detailBook!!.id
                    }
                )
            }
        }
    }
    /**
     * Set by delayClose when a winning time exists and cleared by closeHintClick or
     * hideWinningHint.
     */
    val prizeShownField = ObservableField(false)

    val closeHintClick = View.OnClickListener {
        prizeShownField.set(false)

    }


    /**
     * After hiding, it fetches lucky bag info again, which can show the hint and a dialog again.
     */
    fun hideWinningHint() {
        viewModelScope.launch {
            delay(500)
            prizeShownField.set(false)
            delayClose()
        }
    }

    /**
     * Logged-out calls do nothing, and the enter and exit responses are not checked.
     */
    fun toggle(on: Boolean) {
        if (!AppCommonUtils.isLoggedIn()) return
        viewModelScope.launch {
            if (on) {
                service.reqEnterGMarket()
            } else {
                service.reqExitGMarket()
            }
        }
    }

    /**
     * Reports the chosen destination (2 by default), then refreshes the lucky bag state so a new
     * draw result can show.
     */
    fun reportShare() {
        viewModelScope.launch {
            service.reportGmallShare(shareDest?.value ?: 2)
            delayClose()
        }
    }

    fun noop() {}


    private fun resetInputState() {
        selectedBook = null
        hashtagText = ""
    }


    /**
     * Needs selectedBook and inputCursor set, and acts only when the character before the cursor
     * is '#'. Names longer than 5 characters are cut, e.g. "ABCDEFG" gives "#ABCDE… " while "Vase"
     * gives "#Vase ".
     */
    private fun updateHashtag() {
        val content: CharSequence = inputText.value.toString()
        val cursor = inputCursor.value!!
        if (content.isNotEmpty()) {
            val pre = content.getOrNull(cursor - 1)
            if (pre != null && pre == '#') {
                hashtagText = if (selectedBook!!.productName.length > 5) {
                    "#" + selectedBook!!.productName.subSequence(0, 5) + "… "
                } else {
                    "#" + selectedBook!!.productName + " "
                }
                //修改内容
                val spannable = SpannableStringBuilder(content)
                // The '#' was already typed, so only the text after it is inserted.
                spannable.insert(
                    cursor,
                    hashtagText.substring(1)
                )
                // Over 30 characters the selection is dropped and the input is left unchanged.
                if (spannable.length > 30) {
                    ShortToastHelper.o("超过字数限制")
                    resetInputState()
                    return
                }
                // Colours the tag from the typed '#' to its end, e.g. cursor 4 with "#Vase "
                // colours 3..9.
                spannable.setSpan(
                    ForegroundColorSpan(0xFF4160A2.toInt()),
                    cursor - 1, cursor + hashtagText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                inputText.value = spannable
                // Puts the cursor right after the tag, e.g. 4 - 1 + 6 = 9.
                inputCursor.postValue(cursor - 1 + hashtagText.length)
            } else {
                resetInputState()
            }
        } else {
            resetInputState()
        }
    }

    private fun fetchMessages() {
        viewModelScope.launch {
            chatAdapter.setAutoLoad(false)
            // Needs at least one loaded message, since last() throws on an empty list.
            val resp = service.reqMsgList(chatAdapter.items.last().id)
            chatAdapter.onLoadResult(resp.isSuccess, resp.data?.list)
        }
    }

    init {
        // Handles the picker started from textChangedListener; the chosen product arrives as a
        // serialized BookInfo under "data".
        registerActivityResult(requestCode) {
            if (it.resultCode == Activity.RESULT_OK) {
                selectedBook =
                    it.data!!.getSerializableExtra("data") as BookInfo
                updateHashtag()
            }
        }
    }

}
