/*
 * Drives a chat-history screen with four paged lists: a seller's goods in two request modes,
 * filtered by a search keyword, and orders between the current user and a target user in each
 * direction. switchTab sends each tab number to its fetch method, records the tab and sets the
 * goods flag. Each adapter's load-more listener calls switchTab with autoLoad false, while
 * clearing or submitting a search reloads both goods lists. updateTargetUser must run before an
 * order tab loads, and sellerUserId is 0 until updateSellerUserId sets it.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter

import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.config.AuctionService

class ChatHistoryViewModel : BaseListViewModel<AuctionService>() {

    /**
     * Sent as the first argument of both goods requests; the order requests do not use it.
     */
    val keyword = ObservableField("")
    /**
     * Created false, so the non-null assertions in onCheckClick hold.
     */
    val checked = ObservableField(false)
    /**
     * Set from the field's text by textWatcher and reset by onClearClick.
     */
    val hasText = ObservableField(false)
    /**
     * True only while the current tab is bidTab or fixedTab.
     */
    val goodsTab = ObservableField(false)
    /**
     * Both order fetches and their callbacks read this, so calling them before updateTargetUser
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var targetUser: PersonalInfo
    private var sellerUserId = 0
    /**
     * Stays 0 until the first switchTab, so reloadGoodsTabs does nothing before then.
     */
    private var currentTab = 0
    val refreshEvent = MutableLiveData<OneTimeSignal>()
    val bidGoodsLoader = BindingListAdapter<ChatGoods>(this)
    val fixedGoodsLoader = BindingListAdapter<ChatGoods>(this)
    val sentOrderLoader = BindingListAdapter<ChatOrder>(this)
    val receivedOrderLoader = BindingListAdapter<ChatOrder>(this)
    /**
     * Tab numbers 1 to 4 matched by switchTab; any other value fetches nothing but still becomes
     * currentTab.
     */
    val bidTab = 1
    val fixedTab = 2
    val sentTab = 3
    val receivedTab = 4

    init {
        bidGoodsLoader.setOnLoadMoreListener { onLoadMoreBid() }
        fixedGoodsLoader.setOnLoadMoreListener { onLoadMoreFixed() }
        sentOrderLoader.setOnLoadMoreListener { onLoadMoreSent() }
        receivedOrderLoader.setOnLoadMoreListener { onLoadMoreReceived() }
    }

    fun onCheckClick(view: View?) {
        // Flips the value; only a change from false to true posts a new OneTimeSignal.
        checked.set(!checked.get()!!)
        if (checked.get()!!) {
            refreshEvent.postValue(OneTimeSignal())
        }
    }

    private fun onLoadMoreBid() {
        switchTab(bidTab, false)
    }

    private fun onLoadMoreFixed() {
        switchTab(fixedTab, false)
    }

    private fun onLoadMoreSent() {
        switchTab(sentTab, false)
    }

    private fun onLoadMoreReceived() {
        switchTab(receivedTab, false)
    }

    fun onClearClick(view: View?) {
        hasText.set(false)
        keyword.set("")
        reloadGoodsTabs()
    }

    /**
     * The fetch is started before showProgress, and each result callback calls hideProgress. For
     * example, switchTab(2, true) starts fetchFixedGoods(true), stores 2 and sets goodsTab true.
     */
    fun switchTab(tab: Int, autoLoad: Boolean) {
        when (tab) {
            bidTab -> fetchBidGoods(autoLoad)
            fixedTab -> fetchFixedGoods(autoLoad)
            sentTab -> fetchSentOrders(autoLoad)
            receivedTab -> fetchReceivedOrders(autoLoad)
        }
        currentTab = tab
        goodsTab.set(tab == bidTab || tab == fixedTab)
        showProgress()
    }

    private fun fetchReceivedOrders(autoLoad: Boolean) {
        // Stored on the adapter before the request, so the callback's onLoadSuccess sees the flag
        // of this call.
        receivedOrderLoader.autoLoad = autoLoad
        // Target user first and current user second, the reverse of fetchSentOrders, so this list
        // holds the other direction. Pages are 20 items at the adapter's next index.
        service.reqTargetOrder(
            targetUser.id,
            UserCache.getInstance().userId,
            receivedOrderLoader.nextPageIndex,
            20
        )
            .subscribe(object : ResponseObserver<List<ChatOrder>>(this) {
                override fun onResult(data: List<ChatOrder>?, code: Int) {
                    hideProgress()
                    // Stamping runs before the code check, so it also happens on a failed response
                    // that carries data.
                    data?.forEach { it.sellerUserId = targetUser.id }
                    if (code == 0) {
                        receivedOrderLoader.onLoadSuccess(data)
                    } else {
                        receivedOrderLoader.onLoadFailed()
                    }
                }
            }.setShowProgress(false))
    }

    private fun fetchFixedGoods(autoLoad: Boolean) {
        fixedGoodsLoader.autoLoad = autoLoad
        // Sends 7 as the second argument where fetchBidGoods sends 0; both share keyword, seller
        // id and page size 20.
        service.reqChatGoods(
            keyword.get(),
            7,
            sellerUserId,
            fixedGoodsLoader.nextPageIndex,
            20
        )
            .subscribe(object : ResponseObserver<List<ChatGoods>>(this) {
                override fun onResult(data: List<ChatGoods>?, code: Int) {
                    hideProgress()
                    data?.forEach { it.sellerUserId = sellerUserId }
                    if (code == 0) {
                        // Set only on success: items from this list carry bidType 2, those from
                        // fetchBidGoods carry 1.
                        data?.forEach { it.bidType = 2 }
                        fixedGoodsLoader.onLoadSuccess(data)
                    } else {
                        fixedGoodsLoader.onLoadFailed()
                    }
                }
            }.setShowProgress(false))
    }

    private fun fetchBidGoods(autoLoad: Boolean) {
        bidGoodsLoader.autoLoad = autoLoad
        service.reqChatGoods(keyword.get(), 0, sellerUserId, bidGoodsLoader.nextPageIndex, 20)
            .subscribe(object : ResponseObserver<List<ChatGoods>>(this) {
                override fun onResult(data: List<ChatGoods>?, code: Int) {
                    hideProgress()
                    data?.forEach { it.sellerUserId = sellerUserId }
                    if (code == 0) {
                        data?.forEach { it.bidType = 1 }
                        bidGoodsLoader.onLoadSuccess(data)
                    } else {
                        bidGoodsLoader.onLoadFailed()
                    }
                }
            }.setShowProgress(false))
    }

    private fun fetchSentOrders(autoLoad: Boolean) {
        sentOrderLoader.autoLoad = autoLoad
        service.reqTargetOrder(
            UserCache.getInstance().userId,
            targetUser.id,
            sentOrderLoader.nextPageIndex,
            20
        )
            .subscribe(object : ResponseObserver<List<ChatOrder>>(this) {
                override fun onResult(data: List<ChatOrder>?, code: Int) {
                    hideProgress()
                    // Sent orders record the current user as their seller.
                    data?.forEach { it.sellerUserId = UserCache.mUserCache.userId }
                    if (code == 0) {
                        sentOrderLoader.onLoadSuccess(data)
                    } else {
                        sentOrderLoader.onLoadFailed()
                    }
                }
            }.setShowProgress(false))
    }

    /**
     * On a goods tab, both goods lists reload with autoLoad true, so a new keyword refreshes both
     * at once. On an order tab it does nothing, and it never calls showProgress.
     */
    private fun reloadGoodsTabs() {
        if (currentTab == bidTab || currentTab == fixedTab) {
            fetchBidGoods(true)
            fetchFixedGoods(true)
        }
    }

    fun updateSellerUserId(userId: Int) {
        sellerUserId = userId
    }

    fun updateTargetUser(user: PersonalInfo) {
        targetUser = user
    }

    override fun showError(show: Boolean) {
        // Do nothing.
    }

    @SuppressLint("RestrictedApi")
    val textWatcher: TextViewBindingAdapter.OnTextChanged = object : TextViewBindingAdapter.OnTextChanged {
        // Only tracks whether the field has text; a search starts from editorActionListener.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            hasText.set(s.isNotEmpty())
        }
    }

    val checkClickListener = View.OnClickListener { v -> onCheckClick(v) }
    val clearClickListener = View.OnClickListener { v -> onClearClick(v) }

    val editorActionListener: TextView.OnEditorActionListener =
        object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                val context = v.context
                AppCommonUtils.hideSoftInput(context, v)
                // The keyboard is hidden for every action, but only the search action reloads and
                // returns true to consume it; other actions return false and fall through to
                // default handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reloadGoodsTabs()
                    true
                } else {
                    false
                }
            }
        }
}
