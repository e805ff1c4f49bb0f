/*
 * Shows the detail page of a single youpin auction: the id from the launching intent goes into the
 * view model, which loads the detail and publishes it through detailLiveData. The list shows one
 * header row that the adapter below binds with the banner, countdown and coupons. Further down, a
 * scroll listener fades in the toolbar and the top price bar. Event-bus messages for login, bids,
 * pushes and WeChat shares reload the detail or trigger actions on it. The deposit result decides
 * whether a bid opens a deposit notice, the payment page or the bid dialog.
 */
package com.zentarex.yj.auction.detail

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.norvonor.widget.TimerText
import com.chuanglan.shanyan_sdk.YoupinDetailBinding
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ScreenSizeUtils
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.PageSource
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.ReportEvent
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.AuctionDetailBinding
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.DepositExplainDialog
import com.chuanglan.shanyan_sdk.TrackEventType
import com.chuanglan.shanyan_sdk.AnalyticsEvents
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ServerClock
import com.chuanglan.shanyan_sdk.TimeUtils
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.CouponBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.CreditInfoBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.event.JPushMessageEvent
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.common.bean.sensors.RecEventPage
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.home.LoginAware
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.tab4.mvp.coupon.CouponPanels
import com.zentarex.yj.tab4.mvp.coupon.InsetCoupon
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the coupon host (InsetCoupon) and the login listener (LoginAware), and supplies view and
 * stay events for analytics through UserEventPage and RecEventPage.
 */
class YoupinDetailActivity : RefreshActivity<AuctionDetailViewModel2, AuctionDetailBinding>(), InsetCoupon,
    LoginAware, UserEventPage, RecEventPage {

    companion object Launcher {
        /**
         * Builds the intent from the application context; onPageCreate reads the "id" extra back,
         * defaulting to 0 when it is absent.
         */
        fun createIntent(id: Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), YoupinDetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    /**
     * Loaded into iv_superior_product every time the header is bound.
     */
    private val placeholderImageUrl = "https://oss1.cdn.example/20200908/pic/1599548601999.png"

    override fun getLayout(): Int {
        return R.layout.act_youpin_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun canObtainCouponByShare(): Boolean {
        return CouponPanels.canObtainCouponByShare(this)
    }

    override fun obtainCouponByAction(actionType: Int) {
        CouponPanels.obtainCouponByAction(this, actionType)
    }

    @Subscribe
    override fun onLogin(event: ReLoginIMEvent) {
        super<LoginAware>.onLogin(event)
    }

    /**
     * Any login state change reloads the detail, so user-specific fields such as the deposit state
     * are fetched again.
     */
    override fun onLoginChange(loginSuccess: Boolean) {
        mVM.reloadDetail()
    }

    @Subscribe
    override fun onLogout(event: EventBusMessage) {
        super<LoginAware>.onLogout(event)
    }

    override fun setupCouponPanel(o: ActivityHost, couponView: View, position: String, data: List<CouponBean>, id: Int) {
        CouponPanels.setupCouponPanel(this, o, couponView, position, data, id)
    }

    override fun setupCouponPanel(o: Any?, data: List<CouponBean>, position: String, id: Int) {
        CouponPanels.setupCouponPanelForFragment(this, o, data, position, id)
    }

    /**
     * Read when a successful WeChat share is reported, and sent along with the share event.
     */
    val busyState = MutableLiveData<Boolean>()

    override fun onPageCreate(state: Bundle?) {
        mVM.auctionId = intent.getIntExtra("id", 0)
        // The list shows recordAdapter; the header-only adapter defined below is handed to it on
        // the next step.
        mView.recyclerView.adapter = mVM.recordAdapter
        mView.recyclerView.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mVM.recordAdapter.setSelectionConfig(adapter)
        mView.bnBack.setOnClickListener {
            onBackPressed()
        }
        mVM.detailLiveData.observe(this) {
            // Assumes the view model never posts a null detail; a null value would throw here.
            mView.setAuctionDetail(it!!)
            mView.setAuction(it.auction)
            mView.setSellerInfo(it.sellerInfo)
            // not a youpin item: switch to the matching detail page
            if (it.auction.isYoupin != 1) {
                if (it.auction.isMeetingGoods) {
                    startActivity(CatalogueDetailsActivity.createIntent(it.auction.id))
                } else {
                    startActivity(ResaleDetailActivity.createIdIntent(it.auction.id))
                }
                // Turning off the transition animation and finishing makes the redirect look like
                // one page, and Back won't return to this screen.
                overridePendingTransition(0, 0)
                finish()
            }
        }
        mVM.depositResult.observe(this, OneTimeSignalObserver(Consumer<Any> {
            // The cast assumes depositResult only ever carries a CreditInfoBean.
            handleCreditInfo(it as CreditInfoBean)
        }))
        mVM.traceLiveData.observe(this) { }
        RecyclerTracker(
            lifecycle, mView.recyclerView, mVM.recordAdapter, mVM.recordAdapter.eventInfo, AuctionTrackHelper::buildExposeEvent
        )
        setupScrollListener()
    }

    private fun handleCreditInfo(bean: CreditInfoBean) {
        // The preference key is per user ("youpinbid" plus the user id) and is treated as true
        // when missing, so each user sees the deposit notice until they tick the checkbox.
        if (!bean.isPaid && AppPreferences.getInstance()
                .getBoolean("youpinbid" + UserCache.getInstance().userId, true)
        ) {
            object : DepositExplainDialog(
                this@YoupinDetailActivity, true, mVM.explainMsgs, bean.depositAmount
            ) {
                // keep showing the deposit notice
                override fun onAgreementUnchecked() {
                    AppPreferences.getInstance()
                        .putBoolean("youpinbid" + UserCache.getInstance().userId, true)
                }

                // stop showing the deposit notice
                override fun onAgreementChecked() {
                    AppPreferences.getInstance()
                        .putBoolean("youpinbid" + UserCache.getInstance().userId, false)
                }

                override fun onConfirm() {
                    mVM.openPayPage()
                }
            }.show()
            // While the notice is shown, no further step runs; only its confirm button opens the
            // payment page.
            return
        }
        when {
            // A paid deposit opens the bid dialog, which needs auction2 to be loaded. An unpaid
            // deposit with the notice turned off goes straight to payment.
            bean.isPaid -> mVM.showFragment(BidDialog.newInstance(mVM.auction2!!))
            else -> mVM.openPayPage()
        }
    }

    private fun setupScrollListener() {
        // The toolbar gets its own ColorDrawable because the scroll listener below changes this
        // drawable's alpha.
        mView.toolbar.background = ColorDrawable(resources.getColor(com.tencent.liteav.demo.R.color.white))
        mView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            val halfScreenHeight: Float =
                ScreenSizeUtils.getScreenHeight(BaseApplication.getInstance()).toFloat() / 2
            // These values are cached while the header is on screen and reused once it has
            // scrolled out of view.
            var firstChildHeight: Int = 0
            var priceTop: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // With no attached children there is nothing to measure.
                if (recyclerView.childCount == 0) return

                val firstViewPosition =
                    recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));

                // When the header is the first visible item, its height and the price frame's top
                // are refreshed. Otherwise the cached header height is added to the scroll offset.
                val offset = if (firstViewPosition == 0) {
                    val firstChild = recyclerView.getChildAt(0)
                    firstChildHeight = firstChild.height
                    val af = firstChild.findViewById<View>(R.id.price_frame)
                    priceTop = af?.let {
                        it.top
                    } ?: halfScreenHeight.toInt()
                    recyclerView.computeVerticalScrollOffset()
                } else {
                    firstChildHeight + recyclerView.computeVerticalScrollOffset()
                }

                // Example: on a screen 2000 px tall, the back-to-top button appears once the
                // offset passes 1000.
                val show = offset > halfScreenHeight
                mView.bnTop.visibility = if (show) View.VISIBLE else View.INVISIBLE

                // The fade ends when the price frame reaches the bottom of the toolbar.
                val headeHieght = priceTop - mView.toolbar.height

                // header fades in until the price area reaches it
                mView.toolbar.background.alpha =
                    if (offset >= headeHieght) {
                        255
                    } else {
                        (offset * 255f / headeHieght).toInt()
                    }
                mView.topPriceFrame.visibility = if (offset < headeHieght) View.GONE else View.VISIBLE
            }
        })
        // back to top
        mView.bnTop.setOnClickListener { v ->
            mView.recyclerView.stopScroll()
            (mView.recyclerView.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(0, 0)
            v.visibility = View.INVISIBLE
            mView.toolbar.background.alpha = 0
            mView.topPriceFrame.visibility = View.GONE
        }
    }

    @Subscribe
    fun onEventBus(e: EventBusMessage) {
        val code: Int = e.eventCode // 业务id
        when (code) {
            // Codes 131 and 132 reload the detail, but only when the payload equals the id of the
            // loaded auction.
            131, 132 -> {
                if (e.payload == mVM.auction2?.id) {
                    mVM.reloadDetail();
                }
            }
            // Code 112 for the current auction runs the same handler as tapping the bid button,
            // with the root view as the clicked view.
            112 -> {
                if (e.payload == mVM.auction2?.id) {
                    mVM.bidClick.onClick(mView?.root);
                }
            }
        }
    }

    @Subscribe
    fun onEventBus(event: JPushMessageEvent) {
        // The auction id in the push is a string, so it is compared against the loaded id
        // converted to text.
        if ("auction" == event.msgType && event.auctionId == mVM.auction2?.id.toString()) {
            mVM.reloadDetail();
        }
    }

    /**
     * Supplies only a header row, built from youpin_detail; onBindItem binds nothing.
     */
    val adapter = object : BaseRecyclerAdapter2<AuctionListBean>() {

        override fun headerLayoutId(): Int {
            return R.layout.youpin_detail;
        }

        override fun onBindItem(adp: BindingListAdapter<AuctionListBean>, holder: BindingViewHolder, i: Int) {
        }

        override fun onBindPresenter(adp: BindingListAdapter<AuctionListBean>, holder: BindingViewHolder) {
            val ab = holder.binding as YoupinDetailBinding;
            val detail = mVM.auctionDetail;
            // The banner, countdown and coupons are bound only once the detail has loaded. The
            // other adapters and the image are set on every bind.
            if (detail != null) {
                holder.setItem(detail.auction);
                ab.a.setBannerData(R.layout.pure_image, detail.headImgList)
                ab.a.loadImage { b: XBanner, o: Any, v: View, i: Int -> showBannerImage(b, o, v, i) }
                ab.a.setOnItemClickListener { b: XBanner, o: Any, v: View, i: Int ->
                    onBannerItemClick(
                        this@YoupinDetailActivity,
                        detail,
                        b,
                        o,
                        v,
                        i
                    )
                };
                val auction = mVM.auction2!!
                val isAuctionInPreview = auction.isAuctionInPreview
                val timerView = holder.getView(R.id.tv_left_time) as TimerText;
                // The countdown runs to the start time while the auction is in preview and to the
                // end time otherwise, measured against server time rather than the device clock.
                timerView.setMillisInFuture(
                    TimeUtils.parseToMillis(
                        if (isAuctionInPreview) mVM.auction2!!.startTime else mVM.auction2!!.endTime
                    ) - ServerClock.currentTimeMillis()
                )
                timerView.setFormatListener { l ->
                    formatCountdown(this@YoupinDetailActivity, l)
                }
                timerView.setFinListener {
                    onCountdownFinished(this@YoupinDetailActivity, timerView)
                }
                timerView.start()
                // Shows the auction's coupons in the header under the position "youpin".
                setupCouponPanel(mVM, ab.root, "youpin", mVM.auction2!!.couponList, -999)
            }

            ab.h.adapter = mVM.bidAdapter;
            // The image adapter is assigned only the first time, so rebinding the header keeps the
            // one already attached.
            if (ab.g.adapter == null) {
                ab.g.adapter = mVM.imageAdapter;
            }
            holder.loadImageUrl(
                R.id.iv_superior_product,
                placeholderImageUrl
            );

        }
    };

    private fun showBannerImage(b: XBanner, o: Any, v: View, i: Int) {
        // Each banner item is assumed to be a PicBean; any other type throws here.
        val ipic = o as PicBean
        GlideUtils.loadWithPlaceholder(v as ImageView, ipic.url)
    }

    private fun onBannerItemClick(
        a: YoupinDetailActivity,
        auctionDetail: AuctionDetailBean,
        b: XBanner,
        o: Any,
        v: View,
        i: Int
    ) {
        // Opens the photo viewer at the tapped index, with the URLs of all head images.
        a.mVM.startActivity(
            PhotoSetActivity.createIntent(
                i,
                auctionDetail.headImgList.map { pic -> pic.url })
        )
    }

    private fun formatCountdown(a: YoupinDetailActivity, l: Long): String {
        // Besides returning the formatted text for the timer, this also copies it into noticeView,
        // so both show the same countdown.
        val time = TimeUtils.formatDurationSpaced(l)
        a.mView.noticeView.text = time
        return time
    }

    private fun onCountdownFinished(a: YoupinDetailActivity, v: TimerText) {
        // At zero, noticeView shows the timer's finish text and inBid is cleared.
        a.mView.noticeView.text = v.finishStr;
        a.mVM.inBid.set(false);
    }

    override fun provideViewEvent(): UserEvent {
        // Before the detail loads, a view event with the point "none" is returned.
        return mVM.detailLiveData.value?.let {
            val extra: UserEventExtra = UserEventExtra()
            extra.isYoupin = 1
            extra.sellerId = it.sellerInfo.id
            extra.classfyId = it.auction.classfyId
            // Returning from inside let exits provideViewEvent directly with the filled-in
            // end-of-view event.
            return UserEvent.newViewEvent(UserEventPoint.auctionDetailEndY).apply {
                dataId = it.auction.id
                params = extra
            }
        } ?: UserEvent.newViewEvent(UserEventPoint.none)
    }

    override fun provideSensorEvent(): ReportEvent? {
        // Without a loaded auction there is nothing to report, so null is returned.
        val auction = mVM.detailLiveData.value?.auction;
        if (auction == null) {
            return null;
        }
        return ReportEvent(
            bhvType = TrackEventType.stay,
            itemId = auction.id.toString(),
            sceneId = auction.sceneId,
            itemType = auction.recType,
            bizId = PageSource.GoodsDetail
        ).apply {
            // When present, the "trace" extra must hold at least two strings: the trace id first
            // and the trace info second.
            intent.getStringArrayExtra("trace")?.also {
                traceId = it[0]
                traceInfo = it[1]
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onWeiXinEvent(weiXin: WeiXin) {
        // Only a successful share belonging to this screen's transaction is handled, so shares
        // started elsewhere are ignored.
        if (weiXin.isShareSuccess && WxUtils.isSameTransaction(this, weiXin)) {
            ShortToastHelper.show("分享成功");
            // The share event is sent only once auction2 is loaded.
            mVM.auction2?.let {
                AnalyticsEvents.checkSensorsEvent(AuctionTrackHelper.buildShareEvent(it, busyState.getValue()));
            }
        }
    }
}
