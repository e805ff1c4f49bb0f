/*
 * Shows a recommended-goods auction detail page. onPageCreate passes the intent's id and optional
 * AuctionDetailBean to AuctionDetailViewModel and observes detailLd. Each emitted bean binds mView
 * and, when a product recommendation exists, builds the banner, two photo lists and two
 * countdowns. The banner classes share two values: a BooleanRef that allows autoplay on the first
 * video bind only, and an ObjectRef holding a weak reference to the last bound player, which the
 * page listener uses to pause playback. EventBus order and login events trigger reloads.
 */
package com.zentarex.yj.auction.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ActRcmdDetailBinding
import com.chuanglan.shanyan_sdk.CarrierNetworkHelper
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.DetailPhotoListAdapter
import com.chuanglan.shanyan_sdk.ServerClock
import com.chuanglan.shanyan_sdk.TimeUtils
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.holder.HolderCreator
import com.stx.xhb.androidx.holder.ViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.RcmdGoodsInfo
import com.zentarex.yj.common.bean.event.OrderEvent
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.home.LoginAware
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

class RcmdDetailActivity: BaseVMActivity<AuctionDetailViewModel, ActRcmdDetailBinding>(), LoginAware {

    override fun isRegisterEventBus()= true

    override fun getLayout()= R.layout.act_rcmd_detail

    companion object {
        /**
         * Only the detail bean goes into the intent, so onPageCreate reads id as its default 0
         * and, because detail is non-null, skips the first request.
         */
        fun createIntent(detail: AuctionDetailBean): Intent {
            val intent = Intent(BaseApplication.getInstance(), RcmdDetailActivity::class.java)
            intent.putExtra("data", detail)
            return intent
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val id = intent.getIntExtra("id", 0)
        val detail = intent.getSerializableExtra("data") as? AuctionDetailBean
        mVM.setup(id, true, detail)
        // The observer is attached before requestData so a fetched result reaches it; every
        // emission rebinds the views and restarts both countdowns.
        mVM.detailLd.observe(this) { bean ->
            mView.run {
                b(bean.auction)
                c(bean.sellerInfo)
                a(bean)
                bean.auction.productRecommendation?.let {
                    initRcmdGoodView(it, bean)
                }
            }
        }
        // Fetches only when no bean came with the intent; a passed-in bean is shown as is.
        if (detail == null) mVM.requestData(true)
        SharedViewHelpers.fadeTitleBarOnScroll(mView.f, mView.c)
    }

    private fun initRcmdGoodView(info: RcmdGoodsInfo, bean: AuctionDetailBean) {
        // Copies the images into a new list, so inserting the video entry leaves bean.imgList
        // unchanged.
        val items = mutableListOf<PicBean>(*bean.imgList.toTypedArray())
        val hasVideo = info.videoUrl.isNotEmpty()
        if (hasVideo) {
            // The video entry goes first with viewImg as its cover, so every banner position is
            // one higher than its image index.
            items.add(0, PicBean().apply {
                url = info.videoUrl
                picPath = bean.auction.viewImg
            })
        }
        setupBanner(items, hasVideo)
        // 卖家亲启
        mView.h.adapter = DetailPhotoListAdapter(mVM).apply {
            setPhotos(info.sellerImgList)
        }
        // 专家点评
        mVM.needDepositRequired.set(!info.expertImgList.isNullOrEmpty())
        mView.g.adapter = DetailPhotoListAdapter(mVM).apply {
            setPhotos(info.expertImgList)
        }
        // 倒计时
        val endTime = info.couponEndTime
        // Remaining time is measured against ServerClock; an end time already past gives a
        // negative duration.
        mView.i.setMillisInFuture(endTime - ServerClock.currentTimeMillis())
        // Days fold into hours, so 1 day 3 hours shows "27"; the listener fills three separate
        // labels and returns an empty string.
        mView.i.setFormatListener { millis ->
            val duration = FormatUtils2.splitDuration(millis)
            mView.o.text = String.format("%02d", duration[0] * 24 + duration[1])  // 小时
            mView.p.text = String.format("%02d", duration[2])  // 分钟
            mView.q.text = String.format("%02d", duration[3]) // 秒
            ""
        }
        // When the coupon countdown ends, video is enabled through the view model.
        mView.i.setFinListener {
            mVM.videoEnabled.set(true)
        }
        mView.i.start()
        // auction.endTime is a string parsed by TimeUtils; the HH:MM:SS text is returned for
        // mView.j, and hours above 99 print in full, e.g. 5 days gives "120:00:00".
        val leftMillis = TimeUtils.parseToMillis(bean.auction.endTime) - ServerClock.currentTimeMillis()
        mView.j.setMillisInFuture(leftMillis)
        mView.j.setFormatListener { left ->
            val durations = FormatUtils2.splitDuration(left)
            String.format("%02d", (durations[0] * 24) + durations[1]) +
                    ":" + String.format("%02d", durations[2]) +
                    ":" + String.format("%02d", durations[3])
        }
        // When the auction countdown reaches zero, the page shows a toast and closes.
        mView.j.setFinListener {
            ShortToastHelper.o("已下架")
            finish()
        }
        mView.j.start()
    }

    private fun setupBanner(list: MutableList<PicBean>, hasVideo: Boolean) {
        if (hasVideo) {
            mView.a.setHandLoop(false)
        }
        // Shared with every BannerViewHolder: true until the first video bind, then false, so
        // autoplay is tried once per setup.
        val state = kotlin.jvm.internal.Ref.BooleanRef()
        state.element = true
        // Filled by onBind with the last bound player; weak, so this reference does not keep the
        // view alive.
        val holderRef = kotlin.jvm.internal.Ref.ObjectRef<WeakReference<DetailPlayerView>>()
        // Autoplay is off whenever a video entry leads the list, and hand looping is turned off
        // above in the same case.
        mView.a.setAutoPlayAble(!hasVideo)
        mView.a.y(
            list,
            BannerHolderCreator(state, holderRef, hasVideo)
        )
        // Preview URLs drop the video entry: with a video and three images, the list holds only
        // the three image URLs.
        val previewUrls = list.map { it.url }.subList(
            if (hasVideo) 1 else 0,
            list.size
        )
        // With a video, position 0 opens the player with the video URL, and other positions shift
        // down by one, so tapping position 2 opens PhotoSetActivity at index 1.
        mView.a.setOnItemClickListener { xBanner: XBanner?, model: Any?, view: View?, position: Int ->
            if (hasVideo && position == 0) {
                val intent1 = AppreciateVideoPlayActivity.createIntentWithUrl((model as PicBean).url, 6)
                startActivity(intent1)
            } else {
                mVM.startActivity(PhotoSetActivity.createIntent(position - (if (hasVideo) 1 else 0), previewUrls))
            }
        }
        // The pause listener is registered only with a video, since holderRef stays empty
        // otherwise.
        if (hasVideo) {
            mView.a.setOnPageChangeListener(
                BannerPageChangeListener(holderRef)
            )
        }
    }

    class BannerPageChangeListener(private val weakReference: kotlin.jvm.internal.Ref.ObjectRef<WeakReference<DetailPlayerView>>) :
        ViewPager.SimpleOnPageChangeListener() {
        /**
         * Any page other than 0 pauses a playing video; if the reference or its player is null,
         * nothing happens.
         */
        override fun onPageSelected(position: Int) {
            if (position != 0) {
                weakReference.element?.get()?.run {
                    if (isPlaying()) {
                        pausePlayback(false)
                    }
                }
            }
        }
    }

    class BannerHolderCreator(
        private val state: kotlin.jvm.internal.Ref.BooleanRef,
        private val holderRef: kotlin.jvm.internal.Ref.ObjectRef<WeakReference<DetailPlayerView>>,
        private val hasVideo: Boolean
    ) : HolderCreator<ViewHolder<*>> {
        override fun createViewHolder(viewType: Int): ViewHolder<*> {
            return BannerViewHolder(viewType, state, holderRef)
        }

        /**
         * The layout id doubles as the view type: createViewHolder passes it to BannerViewHolder,
         * which returns it from getLayoutId.
         */
        override fun getViewType(position: Int): Int {
            return if (position == 0 && hasVideo) R.layout.simple_video else R.layout.simple_imageview
        }
    }

    class BannerViewHolder(
        private val viewType: Int,
        private val state: kotlin.jvm.internal.Ref.BooleanRef, private val holderRef: kotlin.jvm.internal.Ref.ObjectRef<WeakReference<DetailPlayerView>>
    ) :
        ViewHolder<PicBean> {
        override fun getLayoutId(): Int {
            return viewType
        }

        override fun onBind(itemView: View, item: PicBean, position: Int) {
            if (viewType == R.layout.simple_video) {
                val ivPhoto = (itemView.findViewById(R.id.iv_photo) as ImageView)
                // URLs containing "oss" get a first-frame snapshot through a processing query;
                // other URLs load the stored picPath cover.
                if (item.url.contains("oss")) {
                    GlideUtils.loadOssThumbnail(
                        ivPhoto,
                        item.url,
                        "?x-oss-process=video/snapshot,t_0,f_jpg,w_800,h_0,m_fast,ar_auto"
                    )
                } else {
                    GlideUtils.loadWithPlaceholder(ivPhoto, item.picPath)
                }

                val playerView: DetailPlayerView = itemView.findViewById(R.id.video_view)
                playerView.setVideoUrl(item.url, true)
                val playView: View = itemView.findViewById(R.id.bn_play)
                val muteView: View = itemView.findViewById(R.id.bn_mute)
                playerView.bindControls(playView, muteView)
                // The flag is cleared even off Wi-Fi, so later binds of the same banner never
                // autoplay.
                if (state.element) {
                    // Autoplay happens only when CarrierNetworkHelper.isWifi returns true.
                    if (CarrierNetworkHelper.isWifi(BaseApplication.getInstance())) {
                        playView.performClick()
                    }
                    state.element = false
                }
                // Each video bind replaces the reference, so the page listener pauses the player
                // bound most recently.
                holderRef.element = WeakReference(playerView)
            } else {
                // Image pages load from xBannerUrl, not url.
                GlideUtils.loadWithPlaceholder(
                    (itemView.findViewById<View>(R.id.iv_photo) as ImageView), item.xBannerUrl.toString()
                )
            }
        }
    }

    @Subscribe
    fun onEventBus(event: OrderEvent) {
        //订单状体更新重新加载页面
        mVM.mAuction?.let {
            // Reloads only when the event's auctionId matches the loaded auction; with no auction
            // loaded, the event is ignored.
            if (it.id == event.auctionId) {
                mVM.reloadDetailDelayed()
            }
        }
    }

    @Subscribe
    override fun onLogin(event: ReLoginIMEvent) {
        // Annotated so EventBus, enabled by isRegisterEventBus, delivers the event to the
        // LoginAware handling in super.
        super.onLogin(event)
    }

    override fun onLoginChange(loggedIn: Boolean) {
        // Any login state change refetches the detail, and the observer then rebinds the page.
        mVM.requestData(true)
    }

    @Subscribe
    override fun onLogout(event: EventBusMessage) {
        super.onLogout(event)
    }
}
