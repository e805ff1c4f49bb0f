/*
 * Binds auction list beans into item_goods2 rows, splitting each row into an ad branch and a goods
 * branch. bindItem looks up the bean for the position and passes it to bindGoodsItem. For goods,
 * bindGoodsItem resets the holder's player, then loads either a video (with an optional snapshot
 * thumbnail and a one-time size probe) or a cover image, sets the title, and wires click handlers
 * that open the detail or user page. One PlayerBinding instance is shared by every video row, and
 * sensorInfo is passed into detail intents and click tracking.
 */
package com.zentarex.yj.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.MediaAddressHelper
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import com.chuanglan.shanyan_sdk.AuctionItemBinding7
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.CoverWithBackgroundTarget
import com.chuanglan.shanyan_sdk.DrawableSpanUtils
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.event.JumpEvent
import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import com.zentarex.yj.usercenter.UserCenterActivity

/**
 * sensorInfo goes with every goods click: it is attached to the detail intent and, when its bizId
 * is non-null, used to build a recommendation click event.
 */
class GoodsAdapter(viewModel: ActivityHost, val sensorInfo: SensorEventInfo) :
    BindingListAdapter<AuctionListBean>(viewModel) {
    /**
     * Created once per adapter and passed to setVideo for each video row, so all rows share this
     * one player configuration.
     */
    private val playerConfig = AutoPlayerView.PlayerBinding()

    // OSS video processing suffix that produces a first-frame snapshot
    private val snapshotSuffix = "?x-oss-process=video/snapshot,t_0,f_jpg,w_300,h_0,m_fast,ar_auto"
    init {
        pageSize = 16
    }

    /**
     * For callers without tracking context a fresh SensorEventInfo is used, so whether clicks are
     * reported depends on that object's bizId.
     */
    constructor(viewModel: ActivityHost) : this(viewModel, SensorEventInfo())

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        val bean = getItem2(position)
        bindGoodsItem(holder, bean)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_goods2
    }

    fun bindGoodsItem(newHolder: BindingViewHolder, item: AuctionListBean) {
        // Ad items clear what a reused holder showed and just jump to linkUrl when tapped.
        if (item.isAdvertise) {
            val adHolder = newHolder.binding as AuctionItemBinding7
            adHolder.autoPlayerView.reset()
            GlideUtils.clear(adHolder.imageThird)
            GlideUtils.clear(newHolder.getView(R.id.iv_photo) as ImageView)
            GlideUtils.clear(newHolder.getView(R.id.bg_img) as ImageView)
            newHolder.setText(R.id.tv_goods_name, "")
            // Removing the listener stops a tap on a recycled row from opening the user page of
            // the goods item that row showed before.
            adHolder.userLayout.setOnClickListener(null)
            newHolder.setOnItemClickListener {
                AppCommonUtils.jumpToPage(JumpEvent(item.linkUrl), false)
            }
        } else {
            val holder = newHolder.binding as AuctionItemBinding7
            // Reset before either branch, so a holder that last showed a video does not keep
            // playing it when it now shows an image item.
            holder.autoPlayerView.reset()
            if (item.isVideoItem) {
                GlideUtils.clear(holder.imageThird)
                // Thumbnails are requested only for URLs containing "oss"; any other video leaves
                // imageThird cleared.
                if (item.videoUrl.contains("oss")) {
                    GlideUtils.loadOssThumbnail(holder.imageThird, item.videoUrl,snapshotSuffix)
                }
                holder.autoPlayerView.setVideo(item.videoUrl,playerConfig)
                holder.autoPlayerView.setPlayController(holder.imageSecond)
                // Runs on every bind, but probes at most once per bean; see probeVideoSize.
                probeVideoSize(item)
            } else {
                var photoView = newHolder.getView(R.id.iv_photo) as ImageView
                var bgView = newHolder.getView(R.id.bg_img) as ImageView
                // The custom target is given both the photo and the background view, and goodsImg
                // is turned into a full URL before loading.
                Glide.with(photoView.context)
                    .load(MediaAddressHelper.toFullImageUrl(item.goodsImg))
                    .placeholder(R.drawable.default_icon)
                    .into(CoverWithBackgroundTarget(photoView, bgView))
            }
            if (item.isRealYoupin) {
                // Real youpin goods get the ic_youpin drawable alongside their name; others get
                // plain text, which also replaces any icon text left on a recycled row.
                DrawableSpanUtils.setDrawableText(
                    newHolder.getView(R.id.tv_goods_name), R.drawable.ic_youpin, item.goodsName, R.dimen.d5
                )
            } else {
                newHolder.setText(R.id.tv_goods_name, item.goodsName)
            }

            newHolder.setOnItemClickListener {
                // The detail screen opens before tracking runs; a null result from buildClickEvent
                // skips the report, and indexOfItem finds the item's position at click time, not
                // at bind time.
                presenter.startActivity(ResaleDetailActivity.createTracedIntent(item,sensorInfo))
                // track click event group
                if (sensorInfo.bizId != null) AuctionTrackHelper.buildClickEvent(
                        item,
                        sensorInfo,
                        indexOfItem(item)
                    )?.let { RecommendBehaviorReporter.report(it) }
            }

            holder.userLayout.setOnClickListener { presenter.startActivity(UserCenterActivity.createIntent(item.userId)) }
        }

    }

    /**
     * The size is probed only while both width and height are 0. The result is written back into
     * the bean, so later binds of the same item skip the probe. FormatUtils2.o must return at least two
     * values, width first and then height.
     */
    fun probeVideoSize(bean: AuctionListBean) {
        // A bean with width 0 but height 400 counts as sized and is not probed; only a 0 by 0 bean
        // triggers it.
        if (bean.width == 0 && bean.height == 0) {
            val size = FormatUtils2.parseImageSize(bean.videoUrl)
            bean.width = size[0]
            bean.height = size[1]
        }

    }
}
