/*
 * Backs the youpin detail page's header, bottom bar and recommended list. onStart must run first,
 * since it reads the lot id and trace extras that every request uses. A refresh loads the detail,
 * then the deposit rule, then a page of recommended lots from the detail's category. The bid flow
 * runs bidClick, then the deposit signal, then openPayPage and the request-100 result, then
 * BidDialog. The page observes detailLiveData, depositResult and the observable fields.
 */
package com.zentarex.yj.auction.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.BidRecordAdapter
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.chuanglan.shanyan_sdk.PageSource
import com.chuanglan.shanyan_sdk.PhotoAdapter
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder
import com.chuanglan.shanyan_sdk.BuyFixedPriceDialog
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.CreditInfoBean
import com.zentarex.yj.common.bean.ExplainBean
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.main.pay.PayActivity
import com.zentarex.yj.order.OrderStatusActivity
import kotlinx.coroutines.launch

/**
 * View model of the youpin detail page (YoupinDetailActivity, act_youpin_detail): the lot with its
 * images and last bids in the list header, the recommended lots below, and the bottom bar's actions.
 */
class AuctionDetailViewModel2 : BaseListViewModel<AuctionRepository>() {
    var auctionId = 0
    var auctionDetail: AuctionDetailBean? = null
        private set
    var auction2: AuctionBean? = null
        private set
    var explainMsgs: List<ExplainBean.MsgBean>? = null
        private set
    /**
     * Deposit answer kept by bidClick; openPayPage reads its depositAmount.
     */
    private var credit: CreditInfoBean? = null
    private var traceInfo: Array<String>? = null

    val detailLiveData = MutableLiveData<AuctionDetailBean>()
    val depositResult = MutableLiveData<OneTimeSignal>()
    val inBid = ObservableField<Boolean>(true)
    val favoriteState = ObservableField<Boolean>(false)
    val showPriceTip = ObservableField<Boolean>(false)
    val noticeText = ObservableField<String>("已拍卖")

    val recordAdapter = AuctionListAdapter(this).apply { eventInfo.sourcePage = "优品详情页" }
    val bidAdapter = BidRecordAdapter(this)
    val imageAdapter = PhotoAdapter(this, true)

    // the page's trace extra goes into the lot
    val traceLiveData: LiveData<Unit> = detailLiveData.map { bean ->
        traceInfo?.let {
            // Runs only while traceLiveData is observed, once per detail posted, so the trace
            // reaches each freshly loaded lot.
            bean.auction.traceId = it[0]
            bean.auction.traceInfo = it[1]
        }
    }

    /**
     * Request code 100 pairs this handler with the launcher that openPayPage obtains.
     */
    init {
        // the bid deposit is paid (RESULT_OK): bid at once
        registerActivityResult(100) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ShortToastHelper.show("保证金支付成功")
                // Uses the lot from the latest successful detail load; nothing opens if none has
                // loaded.
                auction2?.let { showFragment(BidDialog.newInstance(it)) }
            }
        }
    }

    val backClick = View.OnClickListener { finish() }

    val contactClick = View.OnClickListener { auctionDetail?.let { ChatLauncher(this, it, null).startChat() } }

    val followClick: AuthClickListener = AuthClicker {
        val seller = auctionDetail?.sellerInfo ?: return@AuthClicker
        viewModelScope.launch {
            if (service.reqFollowUser(seller.id, 1).isSuccess) ShortToastHelper.show("关注成功")
        }
    }

    val favoriteClick: AuthClickListener = AuthClicker {
        viewModelScope.launch {
            // Sends 0 to remove the favourite when it is currently set, otherwise 1. The local
            // state flips only after the server accepts.
            if (service.collect("auction", auctionId, if (favoriteState.get() == true) 0 else 1).isSuccess) {
                favoriteState.set(favoriteState.get() != true)
            }
        }
    }

    val buyNowClick: AuthClickListener = AuthClicker { auction2?.let { showFragment(BuyFixedPriceDialog.newInstance(it)) } }

    val payClick = View.OnClickListener { auctionDetail?.let { startActivity(OrderStatusActivity.newIntent(it.orderSn)) } }

    val shareClick = View.OnClickListener {
        val auction = auction2 ?: return@OnClickListener
        val baseUrl = AppPreferences.getInstance().getString("otherHtmlUrl")
        // Without the otherHtmlUrl preference there is no page to share, so the click does
        // nothing.
        if (TextUtils.isEmpty(baseUrl)) return@OnClickListener
        // The URL is the preference's base plus the auctionDetails path, with src=2 and the lot id
        // as parameters.
        val url = WebPageUrlBuilder(baseUrl)
        url.appendPath("auctionDetails")
        url.addParam("src", "2")
        url.addParam("auctionId", auction.id.toString())
        showFragment(ShareDialog.newInstance(ShareInfo(url.toString(), auction.goodsImg, auction.goodsName,
            "懂货的人有没有，快来看看这个宝贝", auctionDetail), 1))
    }

    // the deposit state decides between the bid dialog and the deposit notice (YoupinDetailActivity)
    val bidClick: AuthClickListener = AuthClicker {
        if (auctionDetail == null) return@AuthClicker
        // A seller cannot bid on their own lot; the check needs the detail to be loaded.
        if (AppCommonUtils.isCurrentUser(auctionDetail!!.sellerInfo.id)) {
            ShortToastHelper.o("对自己的拍品不支持此功能操作")
            return@AuthClicker
        }
        viewModelScope.launch {
            val res = service.reqAuctionDeposit(0, "bid", auctionId)
            if (res.isSuccess) {
                credit = res.data
                // A one-time signal keeps a re-subscribing page from handling the same deposit
                // answer twice.
                depositResult.postValue(OneTimeSignal(res.data))
            }
        }
    }

    fun openPayPage() {
        // Does nothing until bidClick has stored a deposit answer.
        val c = credit ?: return
        obtainResultLauncher(100)?.launch(PayActivity.createIntent(c.depositAmount, "bid", auctionId))
    }

    fun reloadDetail() {
        viewModelScope.launch { loadDetail() }
    }

    private suspend fun loadDetail() {
        val res = service.reqAuctionDetail(auctionId)
        if (res.isSuccess) {
            val detail = res.data!!
            auctionDetail = detail
            auction2 = detail.auction
            // A collected value of 1 marks the lot as a favourite; any other value clears it.
            favoriteState.set(detail.auction.isCollected == 1)
            inBid.set(detail.auction.isAuctionInBid())
            noticeText.set(if (detail.isPurchased()) "您已中拍" else "已拍卖")
            imageAdapter.setLoadedData(detail.imgList, false)
            detailLiveData.postValue(detail)
            // The lot and its images sit in the list's first row, so only position 0 is redrawn.
            recordAdapter.notifyItemChanged(0)
            recordAdapter.updateEventInfo(PageSource.GoodsDetail, "xq104", auctionId)
            showError(false)
        }
        // auction2 still holds the previous lot when this request fails. Bid records are fetched
        // only when the lot has at least one bid.
        if (auction2 == null || auction2!!.bidCnt <= 0) return
        // Page 1 with size 3 gives the header's last three bids.
        val records = service.reqBidRecords2(auctionId, 1, 3)
        if (records.isSuccess) bidAdapter.setLoadedData(records.data, false)
    }

    override suspend fun loadData(refresh: Boolean) {
        recordAdapter.setAutoLoad(refresh)
        if (refresh) {
            // The detail loads first because the recommended lots below depend on auction2's
            // category.
            loadDetail()
            finishLoading()
            val rule = service.reqDepositRule("bid")
            if (rule.isSuccess) explainMsgs = rule.data
        }
        // Falls back to category 0 when no detail has loaded. The next page index comes from the
        // adapter, so later calls continue the list.
        val res = AuctionDataRepository.getPersonalGoods(auction2?.classfyId ?: 0, recordAdapter.nextPageIndex, auctionId, "superior_products")
        recordAdapter.onLoadResult(res.isSuccess, res.data?.list)
    }

    override fun onStart(intent: Intent) {
        super.onStart(intent)
        // Both extras are read before any load, and auctionId stays 0 when the "id" extra is
        // missing.
        traceInfo = intent.getStringArrayExtra("trace")
        auctionId = intent.getIntExtra("id", 0)
    }
}
