/*
 * Shows one auction item: a list header filled from the view model's loaded detail, with a
 * staggered grid of goods below it, both driven by `AuctionDetailViewModel` (`mVM`).
 * `onPageCreate` wires the view model's live data to the page. `detailLd` fills the bound views,
 * `dialogEvent` leads into the deposit or bid flow through `showCreditInfo`, and `recommendEvent`
 * replaces this screen with a recommendation detail. Event bus, push and order messages reload the
 * detail only when their auction id matches the loaded one. A scroll listener fades in the toolbar
 * and shows the pinned price frame as the header leaves the screen. Companion builders make the
 * intents and choose between this and other detail screens.
 */
package com.zentarex.yj.auction.detail

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.norvonor.widget.TimerText
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ScreenSizeUtils
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ResaleDetailVideoBinding
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.PageSource
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.ReportEvent
import com.chuanglan.shanyan_sdk.AuctionDetailBaseBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import com.chuanglan.shanyan_sdk.SerializeUtils
import com.chuanglan.shanyan_sdk.DepositExplainDialog
import com.chuanglan.shanyan_sdk.TrackEventType
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.ResaleDetailBannerBinding
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.VoicePlayHelper
import com.chuanglan.shanyan_sdk.ResaleDetailBinding
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ServerClock
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.TimeUtils
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.CouponBean
import com.zentarex.yj.common.bean.CreditInfoBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.ShareTitleBean
import com.zentarex.yj.common.bean.event.JPushMessageEvent
import com.zentarex.yj.common.bean.event.OrderEvent
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.common.bean.sensors.RecEventPage
import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.home.LoginAware
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity
import com.zentarex.yj.tab4.mvp.coupon.CouponPanels
import com.zentarex.yj.tab4.mvp.coupon.InsetCoupon
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

/**
 * 拍卖 详情界面
 *
 */
class ResaleDetailActivity :
    RefreshActivity<AuctionDetailViewModel, AuctionDetailBaseBinding>(),
    InsetCoupon,
    LoginAware,
    UserEventPage,
    RecEventPage {

    private val normalBadgeUrl = "https://images.example/20240925/pic/1727251943494212.jpg"
    private val fixedBadgeUrl = "https://images.example/devimg/1637633318308.png"

    /**
     * Header adapter handed to `goodsAdapter` in `onPageCreate`; its `onBindPresenter` reads `mVM`
     * state, so it only has content after the detail has loaded.
     */
    private val adapter = ResaleDetailAdapter()

    override fun getLayout(): Int = R.layout.act_resale_detail

    override fun isRegisterEventBus(): Boolean = true

    //列表头部，展示拍品详情
    private inner class ResaleDetailAdapter : BaseRecyclerAdapter2<AuctionListBean>() {

        override fun headerLayoutId(): Int = R.layout.resale_detail

        /**
         * When `mVM.mDetail` is null, only the record and image adapters and the badge are set.
         * The video or banner area, timer, coupons and voice button wait for a bind after the
         * detail arrives.
         */
        override fun onBindPresenter(adp: BindingListAdapter<AuctionListBean>, holder: BindingViewHolder) {
            val binding = holder.binding as ResaleDetailBinding
            // An early return here leaves everything below untouched, including the adapters and
            // the badge.
            if (binding.a() != null) return
            val detail = mVM.mDetail
            if (detail != null) {
                binding.b(detail.sellerInfo)
                holder.setItem(detail.auction)

                // Items with a video get the video stub and player; the rest get the image banner.
                // Only one of the two stubs is inflated per item.
                if (mVM.mAuction!!.hasVideo()) {
                    val vs = binding.k.viewStub
                    // A data-binding stub proxy returns a null stub once it has been inflated, so
                    // the safe call skips re-inflation on later binds.
                    vs?.inflate()
                    val vb = binding.k.binding as ResaleDetailVideoBinding
                    vb.c(mVM)
                    vb.a(detail.auction)
                    vb.b(detail.sellerInfo)
                    vb.j.setVideoUrl(detail.auction.videoUrl, true)
                    vb.j.bindControls(vb.c, vb.b)
                    // Tapping the player opens the full-screen player with the current `mAuction`
                    // video URL, read at click time rather than at bind time.
                    vb.j.setOnClickListener {
                        val auctionBean = mVM.mAuction!!
                        startActivity(AppreciateVideoPlayActivity.createIntentWithUrl(auctionBean.videoUrl, 6))
                    }
                    // URLs containing "oss" get their thumbnail from the video itself through a
                    // processing suffix. Any other URL falls back to the stored `videoCover`
                    // image.
                    if (detail.auction.videoUrl.contains("oss")) {
                        GlideUtils.loadOssThumbnail(
                            vb.d,
                            detail.auction.videoUrl,
                            "?x-oss-process=video/snapshot,t_0,f_jpg,w_800,h_0,m_fast,ar_auto"
                        )
                    } else {
                        GlideUtils.loadWithPlaceholder(vb.d, detail.auction.videoCover)
                    }
                } else {
                    val vs = binding.j.viewStub
                    vs?.inflate()
                    val vb = binding.j.binding as ResaleDetailBannerBinding
                    vb.b(mVM)
                    vb.a(detail.sellerInfo)
                    vb.a.setBannerData(R.layout.pure_image, detail.imgList)
                    vb.a.loadImage { banner, model, view, position ->
                        GlideUtils.loadWithPlaceholder(view as ImageView, (model as PicBean).url)
                    }
                    // The photo viewer receives the tapped position and every image URL in list
                    // order, so the position indexes into that URL list.
                    vb.a.setOnItemClickListener { banner, model, v, position ->
                        mVM.startActivity(PhotoSetActivity.createIntent(
                                position, detail.imgList.map { it.url })
                        )
                    }
                }
                binding.l.visibility = View.GONE

                val tvTimeLeft = holder.getView<TimerText>(R.id.tv_left_time)
                // Preview items count down to their start time, and all others to their end time.
                val startInPreview = mVM.mAuction!!.isAuctionInPreview
                val startTime = if (startInPreview)
                    mVM.mAuction!!.startTime
                else
                    mVM.mAuction!!.endTime
                // The remaining time is measured against the server clock, not the device clock.
                // For example, an end time of 10:00:00 with a server time of 09:59:00 starts the
                // timer at 60000 ms. A time already in the past gives a negative value.
                tvTimeLeft.setMillisInFuture(TimeUtils.parseToMillis(startTime) - ServerClock.currentTimeMillis())
                // The formatted text is also copied into mView.tipBlock and returned, so both views show
                // the same string.
                tvTimeLeft.setFormatListener {
                    val ret = TimeUtils.formatDurationSpaced(it)
                    mView.tipBlock.text = ret
                    ret
                }
                // On finish mView.tipBlock switches to the timer's finish text and soldOut is reset to
                // false.
                tvTimeLeft.setFinListener {
                    mView.tipBlock.text = tvTimeLeft.finishStr
                    mVM.soldOut.set(false)
                }
                tvTimeLeft.start()

                // The coupon panel is scoped to the "auction" scene and the seller's id, using the
                // coupons carried on the auction.
                setupCouponPanel(mVM, binding.root, "auction",
                    mVM.mAuction!!.couponList, detail.sellerInfo.id)
                binding.a.setOnClickListener { onVoiceClick(binding, it) }
            }
            // `recordAdp` is reassigned on every bind. The image list gets its spacing decoration
            // only on first setup, because adding it on each bind would stack the spacing.
            binding.i.adapter = mVM.recordAdp
            if (binding.h.adapter == null) {
                binding.h.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d1), 0))
                binding.h.adapter = mVM.imageAdapter
            }
            // A fixed-price auction shows the fixed badge; a normal auction, or no loaded auction
            // at all, shows the normal badge.
            val b = mVM.mAuction != null && mVM.mAuction!!.isFixedAuction
            holder.loadImageUrl(R.id.iv_superior_product, if (b) fixedBadgeUrl else normalBadgeUrl)
        }

        override fun onBindItem(adp: BindingListAdapter<AuctionListBean>, holder: BindingViewHolder, p: Int) {
        }

        fun onVoiceClick(binding: ResaleDetailBinding, view: View) {
            // Reads the voice URL from `mVM.mAuction` at click time, so it throws if the auction
            // has been cleared.
            VoicePlayHelper.play(binding.b, mVM.mAuction!!.voiceUrl)
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The goods adapter is attached before the observers, so the first `detailLd` value
        // already has a list to render into.
        mView.recyclerView.adapter = mVM.goodsAdapter
        mView.recyclerView.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mVM.goodsAdapter.setSelectionConfig(adapter)

        mView.bnBack.setOnClickListener(::onBackClick);
        // `OneTimeSignalObserver` wraps the handler for dialog and recommendation signals, while
        // `detailLd` uses a plain `FunctionObserver` that runs on every value.
        mVM.dialogEvent.observe(this, OneTimeSignalObserver(::onCreditInfo))
        mVM.detailLd.observe(this, FunctionObserver { it ->
            mView.setAuctionDetail(it)
            mView.setAuction(it.auction)
            mView.setSellerInfo(it.sellerInfo)
        })
        mVM.recommendEvent.observe(this, OneTimeSignalObserver(::openRecommendDetail))
        // `traceLiveData` is observed with an empty lambda. That keeps it active for this page's
        // lifecycle without reacting to its values.
        mVM.traceLiveData.observe(this, FunctionObserver{})
        setupViews()

        //商品曝光埋点
        RecyclerTracker(lifecycle, mView.recyclerView, mVM.goodsAdapter, mVM.goodsAdapter.eventInfo, AuctionTrackHelper::buildExposeEvent)
    }

    override fun onLoginChange(login: Boolean) {
        mVM.reloadDetail()
    }

    /**
     * There are three outcomes. An unpaid deposit shows the explanation dialog while the per-user
     * preference is still true (the default) and there are messages to show. A paid deposit opens
     * the bid dialog. Any other unpaid case goes straight to deposit payment.
     */
    fun showCreditInfo(credit: CreditInfoBean) {
        if (!credit.isPaid && AppPreferences.getInstance().getBoolean("paimaibid" + UserCache.getInstance().userId, true)
            && !mVM.explainMsgs.isNullOrEmpty()
        ) {
            object : DepositExplainDialog(this@ResaleDetailActivity, false, mVM.explainMsgs, credit.depositAmount) {
                override fun onConfirm() {
                    mVM.payBidDeposit()
                }

                override fun onAgreementChecked() {
                    // Checking the agreement stores false for this user, so later unpaid calls
                    // skip the dialog and pay directly.
                    AppPreferences.getInstance().putBoolean("paimaibid" + UserCache.getInstance().userId,
                            false)
                }

                override fun onAgreementUnchecked() {
                    AppPreferences.getInstance().putBoolean("paimaibid" + UserCache.getInstance().userId, true)
                }
            }.show()
        } else if (credit.isPaid) {
            // With no loaded auction, a paid credit does nothing.
            mVM.mAuction?.let {
                mVM.showFragment(BidDialog.newInstance(it))
            }
        } else {
            mVM.payBidDeposit()
        }
    }

    /**
     * Values that are not a `CreditInfoBean`, including null, are ignored.
     */
    private fun onCreditInfo(o: Any?) {
        (o as? CreditInfoBean)?.let { showCreditInfo(it) }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The signal value is unused; the current detail is passed on instead. This throws if no
     * detail has loaded.
     */
    private fun openRecommendDetail(id: Any?) {
        val bean = mVM.mDetail!!
        startActivity(RcmdDetailActivity.createIntent(bean))
        // The switch happens without a transition animation, and this screen is finished, so back
        // navigation skips it.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Resets the scrolled-state views to their top-of-list look: toolbar fully transparent, price
     * frame hidden and the button itself hidden. This matches what the scroll listener sets at
     * offset 0.
     */
    fun onScrollTopClick(view: View) {
        mView.recyclerView.stopScroll()
        (mView.recyclerView.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(0, 0)
        view.visibility = View.INVISIBLE
        mView.toolbar.background.alpha = 0
        mView.topPriceFrame.visibility = View.GONE
    }

    override fun canObtainCouponByShare(): Boolean = CouponPanels.canObtainCouponByShare(this)

    override fun obtainCouponByAction(action: Int) {
        // Action 3 shares the auction and action 4 triggers the follow click. Any other value is
        // ignored.
        when (action) {
            3 -> shareAuction()
            4 -> mVM.followClick.onClick(mView.root)
        }
    }

    @Subscribe
    fun onEventBus(e: EventBusMessage) {
        // Each code acts only when its payload equals the loaded auction's id. With no auction
        // loaded, the payload is compared with null.
        when (e.eventCode) {
            131 -> if (e.payload == mVM.mAuction?.id) {
                mVM.reloadDetail();
                mVM.checkShareDiscount()
            }
            112 -> if (e.payload == mVM.mAuction?.id) {
                mVM.buyNowClick.onClick(mView?.root)
            }
            132 -> if (e.payload == mVM.mAuction?.id) {
                mVM.reloadDetail()
            }
        }
    }

    @Subscribe
    override fun onLogin(e: ReLoginIMEvent) {
        super.onLogin(e)
    }

    @Subscribe
    override fun onLogout(e: EventBusMessage) {
        super.onLogout(e)
    }

    override fun onResume() {
        super.onResume()
        // The share discount is re-checked on every resume, for example after returning from a
        // share.
        mVM.checkShareDiscount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXinEvent(event: WeiXin) {
        // Only a successful share that belongs to a transaction started from this activity counts.
        if (event.isShareSuccess && WxUtils.isSameTransaction(this, event)) {
            mVM.onShareSuccess()
        }
    }

    private fun setupViews() {
        mView.toolbar.background = ColorDrawable(resources.getColor(R.color.color_white))
        mView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The threshold for showing the scroll-to-top button is half the screen height.
            val half = ScreenSizeUtils.getScreenHeight(BaseApplication.getInstance()).toFloat() / 2
            // These two values are remembered from the last time the header was visible. They keep
            // estimating the offset after the header has been recycled off screen.
            var headerHeight = 0
            var priceFrameTop = 0
            override fun onScrolled(r: RecyclerView, dx: Int, dy: Int) {
                if (r.childCount == 0)
                    return
                // While the header is the first child, its height and the price frame's top are
                // refreshed. Otherwise the offset is approximated by adding the remembered header
                // height. If the price frame is missing, half the screen height is used as its
                // top.
                val y: Int = if (r.getChildAdapterPosition(r.getChildAt(0)) == 0) {
                    headerHeight = r.getChildAt(0).height
                    priceFrameTop =
                        r.getChildAt(0).findViewById<View>(R.id.price_frame)?.top ?: half.toInt()
                    r.computeVerticalScrollOffset()
                } else {
                    r.computeVerticalScrollOffset() + headerHeight
                }
                mView.bnTop.visibility = if (y > half) View.VISIBLE else View.INVISIBLE
                // `critical` is the scroll distance at which the price frame reaches the toolbar's
                // bottom edge.
                val critical = priceFrameTop - mView.toolbar.height
                // The toolbar alpha ramps linearly up to `critical`. For example, with
                // `priceFrameTop` 600 and a toolbar 150 high, `critical` is 450, so y = 225 gives
                // alpha 127 and y ≥ 450 gives 255. A `critical` of 0 or less always takes the 255
                // branch, so no division by zero occurs.
                mView.toolbar.background.alpha = if (y >= critical) 255 else (y.toFloat() * 255f / critical).toInt()
                // The pinned price frame appears once the in-list price frame has scrolled under
                // the toolbar.
                mView.topPriceFrame.visibility = if (y < critical) View.GONE else View.VISIBLE
            }
        })
        mView.bnTop.setOnClickListener(::onScrollTopClick)
    }

    /**
     * Both overloads delegate to `CouponPanels` with this activity as the host.
     */
    override fun setupCouponPanel(model: ActivityHost, view: View, fromScene: String, couponList: List<CouponBean>, shopId: Int) {
        CouponPanels.setupCouponPanel(this, model, view, fromScene, couponList, shopId)
    }

    override fun setupCouponPanel(fragment: Any?, couponList: List<CouponBean>, fromScene: String, shopId: Int) {
        CouponPanels.setupCouponPanelForFragment(
            this, fragment,
            couponList, fromScene, shopId
        )
    }

    @Subscribe
    fun onEventBus(event: JPushMessageEvent) {
        // The push's auction id is compared as a string with the loaded id. With no auction
        // loaded, the id text is "null".
        if ("auction" == event.msgType && event.auctionId == mVM.mAuction?.id.toString()) {
            mVM.reloadDetail()
        }
    }

    @Subscribe
    fun onEventBus(event: OrderEvent) {
        if (mVM.mAuction != null && mVM.mAuction!!.id == event.auctionId) {
            // A matching order event uses the delayed reload rather than the immediate one.
            mVM.reloadDetailDelayed()
        }
    }

    /**
     * Returns null until `detailLd` holds a value.
     */
    override fun provideSensorEvent(): ReportEvent? {
        val bean = mVM.detailLd.value?.let { (it as AuctionDetailBean).auction } ?: return null
        val event = ReportEvent(
            itemId = bean.id.toString(),
            itemType = bean.recType,
            bhvType = TrackEventType.stay,
            bizId = PageSource.GoodsDetail,
            sceneId = bean.sceneId,
        )
        // A "trace" extra, as written by `createTracedIntent` in the order traceId, traceInfo,
        // sceneId, overrides the bean's trace fields and scene id.
        val arr = intent.getStringArrayExtra("trace")
        if (arr != null) {
            event.traceId = arr[0]
            event.traceInfo = arr[1]
            event.sceneId = arr[2]
        }
        return event
    }

    override fun provideViewEvent(): UserEvent {
        // Before the detail loads, a view event with the `none` point is reported.
        return if (mVM.detailLd.value != null) {
            val extra = UserEventExtra().apply {
                isYoupin = (mVM.detailLd.value as AuctionDetailBean).auction.isYoupin
                sellerId = (mVM.detailLd.value as AuctionDetailBean).sellerInfo.id
                classfyId = (mVM.detailLd.value as AuctionDetailBean).auction.classfyId
            }
            UserEvent.newViewEvent(UserEventPoint.auctionDetailEnd).apply {
                dataId = (mVM.detailLd.value as AuctionDetailBean).auction.id
                params = extra
            }
        } else {
            UserEvent.newViewEvent(UserEventPoint.none)
        }
    }

    /**
     * Does nothing without a stored web root URL or a loaded auction.
     */
    private fun shareAuction() {
        val rootUrl = AppPreferences.getInstance().getString("appHtmlUrl")
        if (TextUtils.isEmpty(rootUrl) || mVM.mAuction == null) return
        val url = WebPageUrlBuilder(rootUrl).run {
            appendPath("auctionDetails")
            addParam("src", "2")
            addParam("auctionId", mVM.mAuction!!.id.toString())
            this
        }.toString()
        val title = mVM.mAuction?.goodsName ?: ""
        val imageUrl = mVM.mAuction?.goodsImg
        val random = Random()
        // A share description is picked at random from the stored title list. The fixed default
        // text is used when the list is empty, missing, or the picked entry has no text.
        val shareTitles = SerializeUtils.deserializeList<Any>(AppPreferences.getInstance().getString("ShareTitles"))
        val shareTitleBean = if (shareTitles != null && shareTitles.size > 0)
            shareTitles[random.nextInt(shareTitles.size)] as ShareTitleBean?
        else
            null
        val desc = if (shareTitleBean == null || TextUtils.isEmpty(shareTitleBean.text)) "懂货的人有没有，快来看看这个宝贝" else shareTitleBean.text
        ShareHelper.showShareDialogWithCallback(
            this,
            mVM.followState,
            url,
            desc,
            title,
            imageUrl
        )
    }

    companion object {

        fun createIntent(item: AuctionListBean): Intent {
            // The intent is built from the application context, so `FLAG_ACTIVITY_NEW_TASK` lets
            // it be started from outside an activity.
            return Intent(BaseApplication.getInstance(), ResaleDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This builder also passes the live id and the "dbuy" flag; the id-only builders
                // below pass just the id.
                putExtra("id", item.id)
                putExtra("liveId", item.liveId)
                putExtra("dbuy", true)
            }
        }

        /** Opens the goods by id alone. */
        fun createIntent(id: Int): Intent {
            return Intent(BaseApplication.getInstance(), ResaleDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("id", id)
            }
        }

        /**
         * Marks the page as opened through distribution; no new-task flag is added, so the caller
         * must be an activity.
         */
        fun createDistributeIntent(id: Int): Intent {
            return Intent(BaseApplication.getInstance(), ResaleDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("distribute", true)
            }
        }

        fun createIdIntent(id: Int): Intent {
            return Intent(BaseApplication.getInstance(), ResaleDetailActivity::class.java).apply {
                putExtra("id", id)
            }
        }

        /**
         * `youpin == 1` routes to the Youpin detail screen; any other value opens this screen by
         * id.
         */
        fun createYoupinIntent(item: Int, youpin: Int): Intent {
            return if (youpin == 1) {
                YoupinDetailActivity.createIntent(item)
            } else {
                createIdIntent(item)
            }
        }

        /**
         * Meeting goods open the catalogue detail, C2C goods open this screen, and everything else
         * opens the Youpin detail. Any trace array added below is laid out in the order
         * `provideSensorEvent` reads it.
         */
        fun createTracedIntent(item: AuctionListBean, sf: SensorEventInfo): Intent {
            val intent = if (item.isMeetingGoods) {
                CatalogueDetailsActivity.createIntent(item.id)
            } else if (item.isC2CGoods) {
                createIdIntent(item.id)
            } else {
                YoupinDetailActivity.createIntent(item.id)
            }
            // Trace extras are added only for a non-empty traceId whose traceInfo differs from
            // RecommendBehaviorReporter.Companion.defaultTraceInfo().
            if (!item.traceId.isNullOrEmpty() && item.traceInfo != RecommendBehaviorReporter.Companion.defaultTraceInfo()) {
                intent.putExtra("trace", arrayOf(item.traceId, item.traceInfo, sf.sceneId))
            }
            return intent
        }
    }
}
