/*
 * Backs the auction detail screen, from its intent extras through network loads to data-bound
 * fields and click handlers. onStart reads the extras and calls setup. loadDetail fetches the
 * detail and hands it to bindDetail, which caches it in mDetail/mAuction and fans it out into
 * ObservableFields and LiveData for the layout. The click listeners declared as fields read that
 * cached state, launch service calls in viewModelScope, and usually reload the detail after a
 * state-changing call succeeds. Deposit payments open PayActivity under request codes 100 and 101,
 * whose results are handled in init. Push subscription is requested when a detail binds and
 * withdrawn in onCleared.
 */
package com.zentarex.yj.auction.detail

import androidx.lifecycle.map
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.BargainDialog
import com.chuanglan.shanyan_sdk.BidRecordAdapter
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.PhotoAdapter
import com.chuanglan.shanyan_sdk.PageSource
import com.chuanglan.shanyan_sdk.MobileNumberChecker
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.SerializeUtils
import com.chuanglan.shanyan_sdk.RecommendTraceBehavior
import com.chuanglan.shanyan_sdk.ServiceGuaranteeDialog
import com.chuanglan.shanyan_sdk.AnalyticsEvents
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.ShareDiscountDialog
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.chuanglan.shanyan_sdk.BuyFixedPriceDialog
import com.zentarex.yj.usercenter.ExpertDetailActivity
import com.chuanglan.shanyan_sdk.LoginCollectHelper
import com.chuanglan.shanyan_sdk.ConditionExplanationDialog
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.auction.fenxiao.FxShopActivity
import com.zentarex.yj.auction.fenxiao.FxStoreAct
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.CreditInfoBean
import com.zentarex.yj.common.bean.ExplainBean
import com.zentarex.yj.common.bean.SellerInfoBean
import com.zentarex.yj.common.bean.ShareTitleBean
import com.zentarex.yj.common.bean.auction.ShareStatus
import com.zentarex.yj.common.bean.chat.ChatExtra
import com.zentarex.yj.common.bean.fenxiao.AddStoreReq
import com.zentarex.yj.common.bean.fenxiao.DeleteReq
import com.zentarex.yj.common.bean.fenxiao.FxActionModel
import com.zentarex.yj.common.bean.fenxiao.FxShelveModel
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.live.YJLiveRoomAcitivity
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.main.pay.PayActivity
import com.zentarex.yj.order.OrderStatusActivity
import com.zentarex.yj.order.appraisalreport.PTBZJDActivity
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3AppraisalObjectDetailActivity
import com.zentarex.yj.tab1.mvp.treasurehouse.EntityAppraisalReportActivity
import com.zentarex.yj.tab2.mvp.autiondetail.AuctionRecordActivity
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity
import com.zentarex.yj.usercenter.BrowserHistoryActivity
import com.zentarex.yj.usercenter.UserCenterActivity
import com.zentarex.yj.widget.ReportDialog
import com.zentarex.yj.wxapi.utils.WxUtils
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 拍卖详情ViewModel
 */
class AuctionDetailViewModel : BaseListViewModel<AuctionRepository>() {
    // 商品详情
    var mDetail: AuctionDetailBean? = null
        private set

    /**
     * Assigned together with mDetail in bindDetail; many listeners below dereference it with !!,
     * so they expect a detail to have been bound first.
     */
    var mAuction: AuctionBean? = null
        private set
    /**
     * Filled only by loadData, on a refresh while distribution mode is off.
     */
    var explainMsgs: List<ExplainBean.MsgBean>? = null
        private set
    /**
     * applyCredit receives the "bid" deposit status in bidClick and is paid through payBidDeposit;
     * bidCredit receives the "apply" deposit status in checkApplyDeposit (and the "bid" credit in
     * loadCreditInfo) and is paid through payApplyDeposit.
     */
    var applyCredit: CreditInfoBean? = null
    var bidCredit: CreditInfoBean? = null

    /**
     * Null means the share-discount status has not been fetched yet; checkShareDiscount and
     * showShareDiscount use that to decide whether to query.
     */
    private var shareStatus: ShareStatus? = null
    /**
     * Set after a successful subscribe so repeated bindDetail calls on reload do not subscribe
     * again; the unsubscribe path does not reset it.
     */
    private var pushed = false
    /**
     * Set from the caller in setup, then overwritten with the bound auction's own id in
     * bindDetail.
     */
    var auctionId = 0
    /**
     * Read from the "liveId" extra, defaulting to 0.
     */
    private var liveId = 0

    // 是否是一口价 直接购买
    private var directBuy = false
    // 页面带入的 traceId、traceInfo、sceneId
    private var traceInfo: Array<String>? = null
    /**
     * Set in setup; it changes the share title and description, the off-shelf wording, and lets
     * bindDetail bind even when a product recommendation is present.
     */
    private var shareMode = false

    // 图标显示
    val iconRes = ObservableField<Int>(R.drawable.ic_living)
    // 收藏
    val collected = ObservableField<Boolean>(false)
    /**
     * Posted by loadCreditInfo with the credit data wrapped in the signal.
     */
    val dialogEvent = MutableLiveData<OneTimeSignal>()
    // 在拍
    val inBid = ObservableField<Boolean>(true)
    // 其他状态
    val statusText = ObservableField<String>("已拍卖")
    // 数据变化
    val detailLd = MutableLiveData<AuctionDetailBean>()

    // 关注
    val followed = ObservableField<Boolean>(false)
    // 可编辑
    val ownerEditable = ObservableField<Boolean>(false)
    /**
     * True when liveStatus is 1; sellerClick then opens the live room instead of the seller's user
     * center.
     */
    val liveOn = ObservableField<Boolean>(false)
    /**
     * Set from whether the loaded bid-record list is non-empty.
     */
    val depositPaid = ObservableField<Boolean>(false)
    /**
     * True only when the current user is the seller and the auction needs a deposit;
     * checkApplyDeposit queries the deposit only in that case.
     */
    val depositRequired = ObservableField<Boolean>(false)
    /**
     * Formatted "apply" deposit amount; stays "-" until checkApplyDeposit succeeds.
     */
    val priceText = ObservableField<String>("-")
    val detailVisible = ObservableField<Boolean>(false)
    val applyPaid = ObservableField<Boolean>(false)
    /**
     * Set to in-bid and not fixed-price, the same condition bindDetail computes from
     * isAuctionInBid and isFixedAuction.
     */
    val soldOut = ObservableField<Boolean>(false)
    val videoEnabled = ObservableField<Boolean>(false)
    /**
     * Shown only while the seller is not followed and followCouponResult is 1; bindDetail must set
     * followed before it.
     */
    val goodsVisible = ObservableField<Boolean>(false)

    /**
     * onShareSuccess reads this with !!; it starts as false so it is non-null unless a caller
     * stores null.
     */
    val followState = MutableLiveData<Boolean>(false)
    /**
     * inBidEvent and fixedEvent are always posted as opposites of isCounterGoods.
     */
    val inBidEvent = MutableLiveData<Boolean>(true)
    val fixedEvent = MutableLiveData<Boolean>(false)
    // 分销状态
    val distributeEvent = MutableLiveData<Boolean>(false)
    /**
     * Initialised to false.
     */
    val sellerFlag = MutableLiveData<Boolean>(false)

    // 分销模式下且不是自己的拍品
    val fxVisible: LiveData<Boolean> = detailLd.map { distributeEvent.value == true && !AppCommonUtils.isCurrentUser(it.sellerInfo?.id ?: 0) }

    /**
     * Holds one mutable model; setAdded changes it in place, so observers of this LiveData are not
     * notified by that call.
     */
    val fxActionEvent = MutableLiveData<FxActionModel>(FxActionModel(false))
    /**
     * Shared count text from AuctionEventHub; loadDetail writes the underlying count from the
     * distribution info.
     */
    val fxStatusText: LiveData<String> = AuctionEventHub.countText
    /**
     * fxOffShelve marks the model off-shelf in place after a successful request.
     */
    val shelveEvent = MutableLiveData<FxShelveModel>(FxShelveModel(true))

    /**
     * Recommendation list paged by loadData; its event info is refreshed in setup and bindDetail.
     */
    val goodsAdapter = AuctionListAdapter(this).apply { eventInfo.sourcePage = "转卖详情页" }
    // 出价记录
    val recordAdp = BidRecordAdapter(this).apply { setAutoLoad(true) }
    // 图片适配器
    val imageAdapter = PhotoAdapter(this, true).apply { setAutoLoad(true) }

    /**
     * toListBean reads nickname and avatar from this with !!, so it must be bound before
     * addToFxStoreClick runs.
     */
    val sellerFlagField = ObservableField<SellerInfoBean>()

    /**
     * These codes match the literals 100 and 101 registered in init; changing one side means
     * changing the other.
     */
    val bidRequestCode = 100
    val applyRequestCode = 101
    /**
     * Posted by bindDetail instead of binding the page when the auction has a product
     * recommendation outside share mode.
     */
    val recommendEvent = MutableLiveData<OneTimeSignal>()
    /**
     * Only updated when fidelityNo is non-null, so it keeps its previous value otherwise.
     */
    val fidelityVisible = ObservableField<Boolean>(false)
    val needDepositRequired = ObservableField<Boolean>(false)
    var selfTip = "对自己的拍品不支持此功能操作"
        private set

    // 把页面带入的追踪参数写进拍品
    val traceLiveData: LiveData<Unit> = detailLd.map { bean ->
        if (traceInfo != null) {
            // traceInfo needs at least three entries, read as traceId, traceInfo and sceneId.
            // LiveData.map runs only while traceLiveData has an active observer, so the copy
            // happens only when something observes it.
            bean.auction.traceId = traceInfo!![0]
            bean.auction.traceInfo = traceInfo!![1]
            bean.auction.sceneId = traceInfo!![2]
        }
    }

    init {
        // Result of the bid deposit payment (bidRequestCode). On success the bid
        // dialog opens straight away.
        registerActivityResult(100) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ShortToastHelper.show("保证金支付成功")
                // Reads mAuction when the result arrives; if no detail has been bound, no dialog
                // opens.
                val bean = mAuction
                if (bean != null) {
                    showFragment(BidDialog.newInstance(bean))
                }
            }
        }
        // Result of the apply deposit payment (applyRequestCode); reloading the detail re-runs
        // checkApplyDeposit so applyPaid and priceText refresh.
        registerActivityResult(101) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ShortToastHelper.show("保证金支付成功")
                viewModelScope.launch { loadDetail() }
            }
        }
    }

    /**
     * Opens the main screen on tab 0.
     */
    val homeClick = View.OnClickListener { startActivity(MainActivity.createTabIntent(0)) }

    /**
     * Starts the chat with the whole detail and no extra, then reports a cart behavior for
     * recommendation tracing.
     */
    val chatClick = trackAuthClicker("私聊") {
        mDetail?.let {
            ChatLauncher(this, mDetail!!, null).startChat()
            RecommendBehaviorReporter.reportDetailBehavior(it.auction, RecommendTraceBehavior.cart)
        }
    }

    /**
     * Opens the browsing history and posts a click event; isYoupin falls back to 7 when no detail
     * is bound.
     */
    val footmarkClick: AuthClickListener = AuthClicker {
        startActivity(BrowserHistoryActivity.createIntent())
        val extra = UserEventExtra()
        extra.isYoupin = mDetail?.auction?.isYoupin ?: 7
        val event = UserEvent.newClickEvent(UserEventPoint.btnAuctionDetailFootmark)
        event.dataId = auctionId
        event.params = extra
        AppCommonUtils.postUserEvent(event)
    }

    /**
     * Opens the full bid record list for this auction with 0 as the second argument.
     */
    val moreBidRecordClick = trackClicker("更多竞拍记录") {
        startActivity(AuctionRecordActivity.createIntent(auctionId, 0))
    }

    /**
     * Passes the auction's isYoupin to the guarantee dialog; does nothing before a detail is
     * bound.
     */
    val guaranteeClick = View.OnClickListener {
        if (mAuction != null) {
            showFragment(ServiceGuaranteeDialog.newInstance(mAuction!!.isYoupin))
        }
    }

    /**
     * Builds the share link from the stored "otherHtmlUrl" as
     * .../auctionDetails?src=2&auctionId=<id>, and does nothing if that base is empty. It copies
     * the detail's images onto the auction and picks a description, then attaches the click event
     * and mini-program parameters before showing ShareDialog.
     */
    val shareClick = View.OnClickListener {
        if (mDetail == null) return@OnClickListener
        val baseUrl = AppPreferences.getInstance().getString("otherHtmlUrl")
        if (!TextUtils.isEmpty(baseUrl) && mAuction != null) {
            val url = WebPageUrlBuilder(baseUrl)
            url.appendPath("auctionDetails")
            url.addParam("src", "2")
            url.addParam("auctionId", mAuction!!.id.toString())
            mAuction!!.imgList = mDetail!!.imgList
            val info = ShareInfo(url.toString(), mAuction?.goodsImg, mAuction?.goodsName,
                "懂货的人有没有，快来看看这个宝贝", mDetail)
            val extra = UserEventExtra()
            extra.isYoupin = mAuction!!.isYoupin
            val event = UserEvent.newClickEvent(UserEventPoint.btnAuctionDetailShare)
            event.dataId = mAuction!!.id
            event.params = extra
            val random = Random()
            // Picks one stored share title at random to replace the default description; with 4
            // titles, nextInt(4) yields an index from 0 to 3.
            val titles = SerializeUtils.deserializeList<Any>(AppPreferences.getInstance().getString("ShareTitles"))
            if (titles != null && titles.size > 0) {
                val title = titles[random.nextInt(titles.size)] as ShareTitleBean?
                if (title != null && !TextUtils.isEmpty(title.text)) {
                    info.desc = title.text
                }
            }
            // Applied after the random title so that in share mode the fixed title and goods-name
            // description always win.
            if (shareMode) {
                info.title = "臻藏严选珍品，限时巨额补贴"
                info.desc = mAuction?.goodsName
            }
            info.userEvent = event
            val gid = mDetail!!.auction!!.id
            info.fxH5WxCircleShare = true
            info.setMiniProgramParas("MINI_PROGRAM_ORIGINAL_ID", WxUtils.homeDetailsPath(gid))
            // The mini-program code parameter joins goods id and current user id with a comma,
            // e.g. goods 123 and user 456 give "123,456".
            info.setMiniProgramCodeReqParas("distributionGoods", gid.toString() + "," + UserCache.getInstance().userId)
            showFragment(ShareDialog.newInstance(info, 1))
        }
    }

    val tipsDialogClick = View.OnClickListener { showFragment(ConditionExplanationDialog()) }

    /**
     * checkReport first asks whether this user already reported the item, then shows the dialog.
     */
    val reportClick: AuthClickListener = AuthClicker {
        if (mDetail != null) {
            checkReport(it.context)
        }
    }

    /**
     * Opens the entity appraisal report with the taskId converted to a string.
     */
    val appraisalReportClick = View.OnClickListener {
        mAuction?.let { auction ->
            startActivity(EntityAppraisalReportActivity.newIntent(auction.taskId.toString()))
        }
    }

    /**
     * Plays the video only when the auction reports one; otherwise it shows a "video is being
     * generated" toast.
     */
    val videoClick = View.OnClickListener {
        if (mAuction?.hasVideo() == true) {
            startActivity(AppreciateVideoPlayActivity.createIntentWithTask(mAuction!!.videoUrl, 1, mAuction!!.taskId))
        } else {
            ShortToastHelper.o("视频生成中...")
        }
    }

    /**
     * Appends "auctionExplain" directly to the stored base string, without WebPageUrlBuilder.
     */
    val moreExplainClick = trackClicker("更多拍卖说明") {
        val baseUrl = AppPreferences.getInstance().getString("appHtmlUrl")
        startActivity(H5Activity.urlIntent(baseUrl + "auctionExplain"))
    }

    /**
     * The collect request runs asynchronously, so the lines after the launch still see the
     * pre-toggle value. The collect behavior is therefore reported only when going from not
     * collected to collected.
     */
    val collectClick: AuthClickListener = AuthClicker {
        viewModelScope.launch {
            // Sends 1 to collect and 0 to remove, chosen from the current state.
            val res = service.collect("auction", auctionId, if (collected.get() == true) 0 else 1)
            if (res.isSuccess) {
                collected.set(collected.get() != true)
            }
        }
        if (collected.get() == false && detailLd.getValue() != null) {
            RecommendBehaviorReporter.reportDetailBehavior(detailLd.getValue()!!.auction, RecommendTraceBehavior.collect)
        }
        val extra = UserEventExtra()
        extra.isYoupin = mDetail?.auction?.isYoupin ?: 7
        val event = UserEvent.newClickEvent(UserEventPoint.btnAuctionDetailLike)
        event.dataId = auctionId
        event.params = extra
        AppCommonUtils.postUserEvent(event)
    }

    /**
     * appraisalType 3 opens the typed appraisal detail with 11 and 3, type 4 opens the object
     * detail with the whole detail bean, and any other type opens the appraisal detail by taskId.
     */
    val viewAppraisalClick = trackClicker("查看鉴定报告") {
        mAuction?.let { auction ->
            when (auction.appraisalType) {
                3 -> startActivity(AppraisalDetailActivity.createTypedIntent(auction.taskId, 11, 3))
                4 -> startActivity(V3AppraisalObjectDetailActivity.createIntent(mDetail, "auction_detail"))
                else -> startActivity(AppraisalDetailActivity.createIntent(auction.taskId))
            }
        }
    }

    /**
     * The seller may not use the share discount on their own item; when no detail is bound, isSelf
     * is false and the null check on mAuction stops it.
     */
    val shareDiscountClick = trackAuthClicker("分享立减") {
        val isSelf = mDetail?.sellerInfo?.let { UserCache.getInstance().userId == it.id } ?: false
        if (isSelf) {
            ShortToastHelper.o(selfTip)
        } else if (mAuction != null) {
            showFragment(ShareDiscountDialog.newInstance(mAuction))
        }
    }

    /**
     * Only sets followed; unlike requestSellerAction it leaves goodsVisible as it is.
     */
    val followClick: AuthClickListener = AuthClicker {
        viewModelScope.launch {
            val seller = mDetail?.sellerInfo ?: return@launch
            if (service.reqFollowUser(seller.id, 1).isSuccess) {
                followed.set(true)
            }
        }
    }

    /**
     * While the seller is live, this opens the live room using the auction's liveId rather than
     * the liveId field.
     */
    val sellerClick = View.OnClickListener {
        mDetail?.let { detail ->
            if (liveOn.get() == true) {
                startActivity(YJLiveRoomAcitivity.buildIntent(mAuction!!.liveId))
            } else {
                startActivity(UserCenterActivity.createIntent(detail.sellerInfo.id))
            }
        }
    }

    /**
     * distributeEvent is read with !!, so it must hold a value; in distribution mode it opens the
     * distribution shop instead of the user center.
     */
    val shopClick = View.OnClickListener {
        mDetail?.let { detail ->
            startActivity(
                if (!distributeEvent.getValue()!!) UserCenterActivity.createIntent(detail.sellerInfo.id)
                else FxShopActivity.createIntent(detail.sellerInfo.id)
            )
        }
    }

    /**
     * Requires real-name verification via LoginCollectHelper, then starts a price chat at the
     * current price, or 0 when none is bound.
     */
    val bargainClick = trackAuthClicker("议价") {
        if (mDetail != null) {
            LoginCollectHelper.runAfterRealNameTips(this, "议价需要通过实名认证，请前往认证！") {
                viewModelScope.launch { chatWithPrice(mAuction?.currentPrice ?: 0L) }
            }
        }
    }

    /**
     * A phone number is required before buying; without a valid one the user is sent to the phone
     * edit screen.
     */
    val buyNowClick = trackAuthClicker("立即购买") {
        val loginInfo = UserCache.getInstance().userLoginInfo
        if (!MobileNumberChecker.isMobileNumber(loginInfo?.phone)) {
            ShortToastHelper.m("请先填写手机号码")
            startActivity(PersonalPhoneModiActivity.newTaskIntent())
        } else {
            showFragment(BuyFixedPriceDialog.newInstance(mAuction))
        }
    }

    /**
     * Assumes a detail is bound; orderSn comes from it.
     */
    val orderClick = View.OnClickListener { startActivity(OrderStatusActivity.newIntent(mDetail!!.orderSn)) }

    /**
     * Checks run in order: a detail is loaded, the phone number is valid, and the item is not the
     * user's own. It then queries the bid deposit. If paid, it tracks and opens BidDialog;
     * otherwise payBidDeposit opens PayActivity under code 100, whose result handler opens
     * BidDialog.
     */
    val bidClick: AuthClickListener = AuthClicker {
        if (detailLd.getValue() == null) return@AuthClicker
        val loginInfo = UserCache.getInstance().userLoginInfo
        if (!MobileNumberChecker.isMobileNumber(loginInfo?.phone)) {
            ShortToastHelper.m("请先填写手机号码")
            startActivity(PersonalPhoneModiActivity.newTaskIntent())
            return@AuthClicker
        }
        val isSelf = mDetail?.sellerInfo?.let { UserCache.getInstance().userId == it.id } ?: false
        if (isSelf) {
            ShortToastHelper.o(selfTip)
            return@AuthClicker
        }
        viewModelScope.launch {
            val res = service.reqAuctionDeposit(0, "bid", auctionId)
            if (res.isSuccess) {
                applyCredit = res.data
                if (res.data!!.isPaid) {
                    trackBid()
                    showFragment(BidDialog.newInstance(mAuction!!))
                } else {
                    payBidDeposit()
                }
            }
        }
    }

    /**
     * loadDetail suspends until the detail is rebound, so the dialog is built from the refreshed
     * mAuction.
     */
    val updateBidClick = trackClicker("更新出价") {
        viewModelScope.launch {
            loadDetail()
            mAuction?.let { showFragment(BidDialog.newInstance(it)) }
        }
    }

    /**
     * The confirmation wording differs in share mode. On confirm it unshelves the item and reloads
     * the detail so the status fields update.
     */
    val offShelfClick = View.OnClickListener {
        val word = if (shareMode) "架" else "拍"
        showFragment(MessageDialog.newInstance()
            .setMsg("请确认是否下架该拍品，如再次上" + word + "需重新走上" + word + "流程。")
            .setButton("取消", "确认").setOnClickListener {
                viewModelScope.launch {
                    if (service.reqUnShelve(auctionId).isSuccess) {
                        loadDetail()
                    }
                }
            })
    }

    /**
     * Same unshelve request as offShelfClick, with a cancel-listing confirmation instead.
     */
    val cancelAuctionClick = View.OnClickListener {
        showFragment(MessageDialog.newInstance().setMsg("确定取消上拍吗？")
            .setButton("取消", "确认").setOnClickListener {
                viewModelScope.launch {
                    if (service.reqUnShelve(auctionId).isSuccess) {
                        loadDetail()
                    }
                }
            })
    }

    /**
     * Opens the auction management page only when the stored "appHtmlUrl" base is non-empty.
     */
    val auctionManageClick = View.OnClickListener {
        val baseUrl = AppPreferences.getInstance().getString("appHtmlUrl")
        if (!TextUtils.isEmpty(baseUrl)) {
            val url = WebPageUrlBuilder(baseUrl)
            url.appendPath("auctionManage")
            startActivity(H5Activity.urlIntent(url.toString()))
        }
    }

    /**
     * Passes 0 as the expert id when no auction is bound.
     */
    val expertClick = View.OnClickListener { startActivity(ExpertDetailActivity.createIntent(mAuction?.expertId ?: 0)) }

    /**
     * Needs bidCredit, which checkApplyDeposit fills; before that the click does nothing.
     */
    val payApplyDepositClick = View.OnClickListener {
        if (bidCredit != null) {
            payApplyDeposit()
        }
    }

    /**
     * Only expands; nothing here collapses the detail again.
     */
    val expandClick = View.OnClickListener { detailVisible.set(true) }

    /**
     * Unlike auctionManageClick, this builds the URL without checking for an empty base.
     */
    val depositRuleClick = View.OnClickListener {
        val url = WebPageUrlBuilder(AppPreferences.getInstance().getString("appHtmlUrl"))
        url.appendPath("depositBackDescription_low")
        startActivity(H5Activity.urlIntent(url.toString()))
    }

    val endRuleClick = View.OnClickListener {
        val url = WebPageUrlBuilder(AppPreferences.getInstance().getString("appHtmlUrl"))
        url.appendPath("endRules")
        startActivity(H5Activity.urlIntent(url.toString()))
    }

    /**
     * Looks up the report by fidelity number with an empty first argument.
     */
    val fidelityReportClick = View.OnClickListener {
        startActivity(PTBZJDActivity.newIntentByNo("", mAuction?.productRecommendation?.fidelityNo))
    }

    /**
     * The block calls suspend functions directly, so SyncClicker runs it as a suspending block; on
     * success the detail reloads to show the applied state.
     */
    val applyAuctionClick = SyncClicker(this, true) {
        if (service.reqApplyC2CAuction(auctionId, "apply").isSuccess) {
            loadDetail()
        }
    }

    val fxStoreClick = View.OnClickListener { startActivity(FxStoreAct.createIntent()) }

    /**
     * After the item is added to the store, it marks the model added and emits a list bean to
     * AuctionEventHub so other listeners of the hub see the new item.
     */
    val addToFxStoreClick = SyncClicker(this, true) {
        val auction = detailLd.getValue()?.auction
        if (auction != null) {
            val req = AddStoreReq()
            req.itemIds.add(auctionId.toLong())
            if (service.reqAddGoodsToFxStore(ReqEntity(req)).isSuccess) {
                fxActionEvent.getValue()?.setAdded(true)
                AuctionEventHub.emitItem(toListBean(auction))
            }
        }
    }

    /**
     * Asks for confirmation before calling fxOffShelve.
     */
    val fxOffShelveClick = View.OnClickListener {
        MessageDialog.newInstance().setTitle("下架藏品")
            .setMsg("确认下架分销藏品吗?")
            .setOnClickListener { fxOffShelve() }.show(this)
    }

    /**
     * The progress indicator is shown before the request and hidden after it whether or not it
     * succeeded; on success the hub is told which id went off-shelf.
     */
    fun fxOffShelve() {
        showProgress()
        viewModelScope.launch {
            if (service.reqOffShelve(ReqEntity(DeleteReq(auctionId.toLong()))).isSuccess) {
                shelveEvent.getValue()!!.setOnShelve(false)
                AuctionEventHub.selectId(auctionId)
            }
            hideProgress()
        }
    }

    /**
     * Caches the detail and pushes it into every bound field. A youpin item (isYoupin 1) redirects
     * to YoupinDetailActivity and finishes this screen. An item with a product recommendation
     * outside share mode only posts recommendEvent, leaving mDetail and mAuction set but the
     * fields unbound. The bean must be non-null despite the nullable parameter.
     */
    fun bindDetail(bean: AuctionDetailBean?) {
        mDetail = bean
        mAuction = bean!!.auction
        auctionId = mAuction!!.id
        if (mAuction!!.isYoupin == 1) {
            startActivity(YoupinDetailActivity.createIntent(auctionId))
            finish()
            return
        }
        if (mAuction!!.productRecommendation != null && !shareMode) {
            recommendEvent.postValue(OneTimeSignal())
            return
        }
        // postValue lets this run from a coroutine; observers receive the detail on a later
        // main-thread pass.
        detailLd.postValue(mDetail)
        val sellerInfo = mDetail!!.sellerInfo
        // followResult above 1 counts as following, and one's own item counts as followed; e.g.
        // followResult 2 gives followed true and goodsVisible false.
        followed.set(sellerInfo.followResult > 1 || AppCommonUtils.isCurrentUser(sellerInfo.id))
        goodsVisible.set(!followed.get()!! && sellerInfo!!.followCouponResult == 1)
        inBidEvent.postValue(!mAuction!!.isCounterGoods())
        fixedEvent.postValue(mAuction!!.isCounterGoods())
        inBid.set(mAuction!!.isAuctionInBid())
        liveOn.set(mAuction!!.liveStatus == 1)
        soldOut.set(mAuction!!.isAuctionInBid() && !mAuction!!.isFixedAuction())
        sellerFlagField.set(sellerInfo)
        mAuction?.productRecommendation?.fidelityNo?.let { fidelityVisible.set(it.length > 0) }
        // Editable only by the seller and while status is below 4.
        ownerEditable.set(AppCommonUtils.isCurrentUser(sellerInfo.id) && mAuction!!.status < 4)
        collected.set(mAuction!!.isCollected == 1)
        imageAdapter.setLoadedData(mDetail!!.imgList, false)
        goodsAdapter.notifyItemChanged(0)
        // Both checks read mDetail and mAuction, so they must follow the assignments above.
        checkApplyDeposit()
        checkShareDiscount()
        showError(false)
        updateStatusText()
        goodsAdapter.updateEventInfo(PageSource.GoodsDetail, "xq104", mAuction!!.id)
        // Guarded by pushed, so reloads do not subscribe twice.
        updatePush(true)
        // The direct-buy dialog opens once on the first full bind, and the flag is then cleared.
        if (directBuy) {
            showFragment(BuyFixedPriceDialog.newInstance(mAuction))
            directBuy = false
        }
    }

    /**
     * Reads followState with !!. The share is recorded with type 11 and 1 when following or 2
     * otherwise, and the toast mentions a coupon only when one was granted.
     */
    fun onShareSuccess() {
        AnalyticsEvents.checkSensorsEvent(AuctionTrackHelper.buildShareEvent(mAuction!!, followState.getValue()))
        viewModelScope.launch {
            val info = AuctionDataRepository.shareContent(11, auctionId, if (followState.getValue()!!) 1 else 2)
            ShortToastHelper.o(if (info != null && info.gotCoupon()) "分享成功, 获得无门槛券一张" else "分享成功")
        }
    }

    /**
     * bidCredit must already be loaded; the result comes back to the code-101 handler in init.
     */
    fun payApplyDeposit() {
        obtainResultLauncher(applyRequestCode)?.launch(PayActivity.createIntent(bidCredit!!.depositAmount, "apply", auctionId))
    }

    /**
     * applyCredit must already be loaded by bidClick; the result comes back to the code-100
     * handler in init.
     */
    fun payBidDeposit() {
        obtainResultLauncher(bidRequestCode)?.launch(PayActivity.createIntent(applyCredit!!.depositAmount, "bid", auctionId))
    }

    /**
     * Fetches the detail; for a fixed-price item in distribution mode, it also fetches the
     * store-selection flag and store count before binding. Bid records are then fetched with
     * arguments 1 and 3. That step uses whatever auction is bound, even if this detail request
     * failed.
     */
    private suspend fun loadDetail() {
        val res = service.reqAuctionDetail(auctionId)
        if (res.isSuccess) {
            if (distributeEvent.getValue()!! && res.data!!.auction.isFixedAuction()) {
                val fxInfo = service.reqGoodsFxInfo(auctionId)
                if (fxInfo.isSuccess) {
                    fxActionEvent.getValue()!!.setAdded(fxInfo.data!!.isSelection == 1)
                    AuctionEventHub.count.setValue(fxInfo.data!!.storeGoodsCnt)
                }
            }
            bindDetail(res.data!!)
        }
        // Skips the record request when nothing is bound or bidCnt is 0 or less.
        if (mAuction == null || mAuction!!.bidCnt <= 0) return
        val records = service.reqBidRecords2(auctionId, 1, 3)
        if (records.isSuccess) {
            recordAdp.setLoadedData(records.data, false)
            depositPaid.set(recordAdp.items.isNotEmpty())
        }
    }

    /**
     * Queries only once per screen, while no share status has been cached.
     */
    fun checkShareDiscount() {
        if (shareStatus == null) {
            reqShareDiscount(false)
        }
    }

    /**
     * Acts only for logged-in users and non-fixed-price auctions; the third argument is 0 to
     * subscribe and 1 to unsubscribe. viewModelScope is cancelled when the ViewModel is cleared,
     * so the unsubscribe sent from onCleared launches in GlobalScope instead.
     */
    fun updatePush(subscribe: Boolean) {
        if (AppCommonUtils.isLoggedIn()) {
            val bean = mAuction
            if (bean != null && !bean.isFixedAuction()) {
                if (subscribe) {
                    if (!pushed) {
                        viewModelScope.launch {
                            if (service.auctionPush(UserCache.getInstance().userId, auctionId, 0).isSuccess) {
                                pushed = true
                            }
                        }
                    }
                } else {
                    GlobalScope.launch {
                        service.auctionPush(UserCache.getInstance().userId, auctionId, 1)
                    }
                }
            }
        }
    }

    /**
     * Sends the report with the seller id, goods name and current user id; mDetail and mAuction
     * must be bound.
     */
    private fun report(type: Int) {
        viewModelScope.launch {
            val res = service.report(type, mDetail!!.sellerInfo.id, mAuction!!.goodsName, auctionId, 1,
                UserCache.mUserCache.userId)
            if (res.isSuccess) {
                ShortToastHelper.show("举报已提交，感谢反馈")
            }
        }
    }

    /**
     * Tracks with the current price, using 0 when it is null.
     */
    private fun trackBid() {
        if (mAuction != null) {
            val price = mAuction?.currentPrice ?: 0L
            AnalyticsEvents.trackAuctionView(mAuction!!, price)
        }
    }

    /**
     * Queries only for share-discount items and logged-in users. The result is cached, and the
     * dialog opens only when showDialog is true and the user has not joined.
     */
    fun reqShareDiscount(showDialog: Boolean) {
        if (mAuction?.isShareDiscount() == true && AppCommonUtils.isLoggedIn()) {
            viewModelScope.launch {
                val res = service.reqShareDiscount(auctionId)
                if (res.isSuccess) {
                    shareStatus = res.data
                    if (!shareStatus!!.hasJoin() && showDialog) {
                        showFragment(ShareDiscountDialog.newInstance(mAuction))
                    }
                }
            }
        }
    }

    /**
     * Purchased items show sold or bought wording for fixed price, or won wording for auctions,
     * depending on whether the viewer is the seller. Otherwise status 5 or 6 reads as auctioned, 9
     * as terminated because the item was judged fake, and anything else as off-shelf.
     */
    fun updateStatusText() {
        if (mDetail!!.isPurchased()) {
            val isSeller = AppCommonUtils.isCurrentUser(mDetail!!.sellerInfo.id)
            if (mAuction!!.isFixedAuction()) {
                statusText.set(if (isSeller) "已卖出" else "您已购买")
            } else {
                statusText.set(if (isSeller) "已中拍" else "您已中拍")
            }
        } else {
            when (mAuction!!.status) {
                5, 6 -> statusText.set("已拍卖")
                9 -> statusText.set("藏品被修改为「假」，已自动终止")
                else -> statusText.set("已下架")
            }
        }
    }

    /**
     * A preloaded detail is bound immediately, which may replace auctionId with the detail's own
     * id; the adapter's event info still uses the id passed in.
     */
    fun setup(id: Int, shareMode: Boolean = false, detail: AuctionDetailBean? = null) {
        auctionId = id
        this.shareMode = shareMode
        if (detail != null) {
            bindDetail(detail)
        }
        goodsAdapter.updateEventInfo(PageSource.GoodsDetail, "xq104", id)
    }

    /**
     * Starts a chat carrying a price extra (type 1) and reports a cart behavior.
     */
    fun chatWithPrice(price: Long) {
        val detail = mDetail!!
        val extra = ChatExtra(1, price)
        ChatLauncher(this, detail, extra).startChat()
        RecommendBehaviorReporter.reportDetailBehavior(mDetail!!.auction, RecommendTraceBehavior.cart)
    }

    /**
     * A cached status of 0 is switched to 1 before showing, so the dialog opens once per fetched
     * status; with nothing cached, it fetches and shows the dialog if the user has not joined.
     */
    fun showShareDiscount() {
        if (shareStatus != null && shareStatus!!.status == 0) {
            shareStatus!!.status = 1
            showFragment(ShareDiscountDialog.newInstance(mAuction))
        }
        if (shareStatus == null) {
            reqShareDiscount(true)
        }
    }

    // 本人拍品需交保证金时查询保证金状态
    fun checkApplyDeposit() {
        // On success it stores the "apply" credit, its paid flag and formatted amount; on failure
        // it shows the error state.
        depositRequired.set(AppCommonUtils.isCurrentUser(mDetail!!.sellerInfo.id) && mAuction!!.isNeedPayDeposit())
        if (depositRequired.get()!!) {
            viewModelScope.launch {
                val res = service.reqAuctionDeposit(0, "apply", auctionId)
                if (res.isSuccess) {
                    bidCredit = res.data
                    applyPaid.set(res.data!!.isPaid)
                    priceText.set(AppCommonUtils.formatYuan(res.data!!.depositAmount.toLong()))
                } else {
                    showError(true)
                }
            }
        }
    }

    /**
     * Runs the action first and then tracks the tag; an empty tag skips tracking.
     */
    fun trackClicker(tag: String, clicker: () -> Unit): View.OnClickListener {
        return View.OnClickListener {
            clicker()
            if (tag.isNotEmpty()) {
                AnalyticsEvents.trackProductDetailClick(tag)
            }
        }
    }

    /**
     * Same as trackClicker, but wrapped in AuthClicker and returned as an AuthClickListener.
     */
    fun trackAuthClicker(tag: String, clicker: () -> Unit): AuthClickListener {
        return AuthClicker {
            clicker()
            if (tag.isNotEmpty()) {
                AnalyticsEvents.trackProductDetailClick(tag)
            }
        }
    }

    /**
     * Copies matching fields, then sets maxBidPrice from dealPrice and the seller name and avatar
     * from sellerFlagField.
     */
    private fun toListBean(auction: AuctionBean): AuctionListBean {
        val bean = AuctionListBean()
        AppCommonUtils.copyFields(auction, bean)
        bean.maxBidPrice = auction.dealPrice
        bean.username = sellerFlagField.get()!!.nickname
        bean.userImg = sellerFlagField.get()!!.avatar
        return bean
    }

    /**
     * Waits 1000 ms before reloading.
     */
    fun reloadDetailDelayed() {
        viewModelScope.launch {
            delay(1000L)
            loadDetail()
        }
    }

    fun reloadDetail() {
        viewModelScope.launch {
            loadDetail()
        }
    }

    /**
     * Opens the report dialog only when the server says this user has not reported yet; a null
     * result is treated as already reported.
     */
    private fun checkReport(context: Context) {
        viewModelScope.launch {
            val res = service.reqReportStatus(auctionId, 1, UserCache.getInstance().userId)
            if (res.isSuccess) {
                val data = res.data
                if (data != null && !data.isReported) {
                    ReportDialog().setCommitCallback { _, type -> report(type) }.show(context, ReportDialog.ReportType.Goods)
                } else {
                    ShortToastHelper.show("您的举报已提交，请勿重复举报")
                }
            }
        }
    }

    /**
     * On refresh the detail is reloaded first, so the recommendation query uses the fresh classfyId
     * and youpin flag. The refresh spinner ends once the detail is in.
     */
    override suspend fun loadData(refresh: Boolean) {
        // Auto-load follows the refresh flag, so non-refresh calls disable it.
        goodsAdapter.setAutoLoad(refresh)
        if (refresh) {
            loadDetail()
            finishLoading()
        }
        // The scene follows the bound item's youpin flag, and classfyId falls back to 0 before any
        // detail loads.
        val scene = if (mAuction?.isYoupin == 1) "superior_products" else "resell"
        val res = AuctionDataRepository.getPersonalGoods(mAuction?.classfyId ?: 0, goodsAdapter.nextPageIndex, auctionId, scene)
        goodsAdapter.onLoadResult(res.isSuccess, res.data?.list)
        // Continues only on a refresh with distributeEvent exactly false; a null value returns
        // too. E.g. refresh true with false continues to the deposit-rule request.
        if (!refresh || distributeEvent.getValue() != false) return
        val rule = service.reqDepositRule("bid")
        if (rule.isSuccess) {
            explainMsgs = rule.data
        }
    }

    /**
     * Withdraws the push subscription when the screen's ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        updatePush(false)
    }

    /**
     * Extras are read before setup. distributeEvent uses postValue, so code running right after
     * this still sees the previous value (false at first).
     */
    override fun onStart(intent: Intent) {
        super.onStart(intent)
        traceInfo = intent.getStringArrayExtra("trace")
        distributeEvent.postValue(intent.getBooleanExtra("distribute", false))
        liveId = intent.getIntExtra("liveId", 0)
        directBuy = intent.getBooleanExtra("dbuy", false)
        setup(intent.getIntExtra("id", 0))
    }

    /**
     * Delegates to loadDetail.
     */
    private suspend fun loadAuctionContinuation() {
        loadDetail()
    }

    /**
     * The bargain dialog opens at dealPrice only when data says the seller has not blacklisted the
     * user; null data gets the blacklisted toast.
     */
    private suspend fun checkSellerBlackStatus() {
        val resp = repository.reqSellerBlackStatus(mDetail!!.sellerInfo.id, 3)
        if (resp.isSuccess) {
            val data = resp.data
            // isBlack == 0: the seller has not blacklisted the current user
            if (data != null && data.isBlack == 0) {
                showFragment(BargainDialog.newInstance(mAuction!!.dealPrice))
            } else {
                ShortToastHelper.o("您已被商家拉黑")
            }
        }
    }

    /**
     * The price card is the bid dialog of the current auction.
     */
    private fun showPriceCard() {
        // Does nothing when no auction is bound.
        mAuction?.let { showFragment(BidDialog.newInstance(it)) }
    }

    /**
     * Overwrites bidCredit with the "bid" credit, and shows the price card even if the request
     * failed.
     */
    private suspend fun loadCreditInfo() {
        val resp = repository.reqCreditInfo(auctionId, "bid")
        if (resp.isSuccess) {
            bidCredit = resp.data
            dialogEvent.postValue(OneTimeSignal(resp.data))
        }
        showPriceCard()
    }

    /**
     * Usable as a (View) -> Unit; runs the action, then tracks s through trackSuperiorProductClick
     * when it is non-empty.
     */
    class AuthClickListener2(private val action: () -> Unit, private val s: String) : (View) -> Unit {
        override fun invoke(view: View) {
            action()
            if (s.isNotEmpty()) {
                AnalyticsEvents.trackSuperiorProductClick(s)
            }
        }

    }
    /**
     * On success it shows a toast and closes the screen instead of reloading.
     */
    private suspend fun unShelveAuction() {
        val r = repository.reqUnShelve(auctionId)
        if (r.isSuccess) {
            ShortToastHelper.o("操作成功")
            finish()
        }
    }

    /**
     * Same request and outcome as unShelveAuction.
     */
    private suspend fun unShelveAuctionConfirm() {
        val r = repository.reqUnShelve(auctionId)
        if (r.isSuccess) {
            ShortToastHelper.o("操作成功")
            finish()
        }
    }

    private suspend fun toggleCollectAuction() {
        // 1 collects the auction, 0 removes it from the collection
        val resp = repository.collect("auction",
                auctionId, if (collected.get()!!) 0 else 1)
        // A failed request writes back the unchanged value.
        collected.set(if (resp.isSuccess) !collected.get()!! else collected.get())
    }

    /**
     * A positive code counts as success; the follow also hides the goods area that depends on not
     * following.
     */
    private suspend fun requestSellerAction() {
        val code = AuctionDataRepository.followUser(mDetail!!.sellerInfo.id, true)
        if (code > 0) {
            followed.set(true)
            goodsVisible.set(false)
        }
    }

    /**
     * Same request as the tail of loadDetail, plus an "updated" toast.
     */
    private suspend fun loadBidRecords() {
        val resp = repository.reqBidRecords2(auctionId, 1, 3)
        if (resp.isSuccess) {
            recordAdp.setLoadedData(resp.data, false)
            depositPaid.set(recordAdp.items.isNotEmpty())
            ShortToastHelper.o("已更新")
        }
    }

}
