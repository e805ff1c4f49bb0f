/*
 * Binds a mixed auction feed into four row layouts: banner carousel, plain advert, UGC post and
 * resale goods. getItemLayout chooses each row's layout, and a selection config can override that
 * choice. bindItem then casts the binding to match the item's kind and wires images, video
 * previews and click navigation. The host supplies state shared by all rows: the banner ads
 * through setAdList and the tracking info through updateEventInfo, which clicks read when they
 * happen.
 */
package com.zentarex.yj.home

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.AuctionBannerBinding
import com.chuanglan.shanyan_sdk.PageSource
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.AuctionListItemBinding4
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.AuctionVideoItemBindingBase
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.auction.global.UserGlobalMeetAct
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.auction.AdBean
import com.zentarex.yj.common.bean.event.JumpEvent
import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.usercenter.UserCenterActivity

class AuctionListAdapter(viewModel: ActivityHost) : BindingListAdapter<AuctionListBean>(viewModel) {
    /**
     * Read only for goods rows; when true, binding sets the user panel to GONE.
     */
    var hideUser = false
    var hideTag = false
    /**
     * One player config shared by every video preview this adapter binds.
     */
    val playerConfig = AutoPlayerView.PlayerBinding()
    /**
     * Every banner row shows this list; setAdList replaces its contents.
     */
    private val adList = ArrayList<AdBean>()
    /**
     * A single instance shared by all rows and changed in place by updateEventInfo, so clicks on
     * rows bound earlier use the current values.
     */
    val eventInfo = SensorEventInfo()
    /**
     * Fallback aspect ratio for goods images when no item-specific ratio was applied.
     */
    private val defaultRatio = "0.8"
    /**
     * OSS processing query appended to a video URL to fetch a still frame used as the cover image.
     */
    private val snapshotParams = "?x-oss-process=video/snapshot,t_0,f_jpg,w_480,h_0,m_fast,ar_auto"

    fun updateEventInfo(biz: PageSource?, scene: String? = "-102", hostContentId: Int? = null) {
        eventInfo.bizId = biz
        eventInfo.sceneId = scene
        // A null content id is stored as null, not as a string.
        eventInfo.sourceContentId = hostContentId?.toString()
    }

    override fun bindItem(holder: BindingViewHolder, index: Int) {
        val auction = getItem2(index)
        // Type-specific binding runs first, and the base class binding runs after it.
        bindItem(holder, auction, index)
        super.bindItem(holder, index)
    }

    fun setAdList(list: List<AdBean>) {
        adList.clear()
        adList.addAll(list)
    }

    override fun getItemLayout(position: Int): Int {
        val item = getItem2(position)
        val selectionLyout = selectionConfig
        // A result of -1 from the selection config means no override, so the item-based choice
        // below applies.
        if (selectionLyout != null && selectionLyout.getViewTypeLayout(this, position) != -1) {
            return selectionLyout.getViewTypeLayout(this, position)
        }
        return when {
            item?.isBanner() == true -> R.layout.item_advertise_banner
            item?.isAdvertise() == true -> R.layout.item_advertise
            item?.isUGC() == true -> R.layout.item_goods_ugc
            else -> R.layout.item_goods
        }
    }

    // Reads the video size from its URL when the item carries none
    fun fillVideoSize(bean: AuctionListBean) {
        // Only an item with both dimensions zero is filled in; size[0] becomes the width and
        // size[1] the height.
        if (bean.width == 0 && bean.height == 0) {
            val size = FormatUtils2.parseImageSize(bean.videoUrl)
            bean.width = size[0]
            bean.height = size[1]
        }
    }

    /**
     * The index is used only for click tracking on goods rows.
     */
    fun bindItem(holder: BindingViewHolder, item: AuctionListBean, index: Int) {
        when {
            item.isAdvertise() -> {
                holder.setOnItemClickListener {
                    AppCommonUtils.jumpToPage(JumpEvent(item.linkUrl), false)
                }
            }
            item.isBanner() -> {
                // The cast depends on getItemLayout having chosen the banner layout for this item.
                val gj = holder.binding as AuctionBannerBinding
                gj.banner.setBannerData(R.layout.pure_image, adList)
                gj.banner.loadImage { banner, o, view, index ->
                    val bean = o as AdBean
                    GlideUtils.loadWithPlaceholder(view as ImageView, bean.adImg)
                }
                gj.banner.setOnItemClickListener { banner, o, view, index ->
                    val bean = o as AdBean
                    AppCommonUtils.jumpToPage(JumpEvent(bean.linkUrl), false)
                    // Navigation has already happened at this point, so outside MainActivity the
                    // click still jumps but posts no event.
                    val mainActivity = banner.context as? MainActivity ?: return@setOnItemClickListener
                    val tabIndex = mainActivity.getTabIndex()
                    val event = UserEvent.newClickEvent(UserEventPoint.btnHomePageAd)
                    event.dataId = bean.id
                    event.params = UserEventExtra().apply {
                        // Tab 0 is tagged "home"; every other tab is tagged "allResell".
                        page = if (tabIndex == 0) "home" else "allResell"
                    }
                    AppCommonUtils.postUserEvent(event)
                }
            }
            item.isUGC() -> {
                val ul = holder.binding as AuctionVideoItemBindingBase
                // Holders are recycled, so the player is reset before it gets this item's video.
                ul.videoView.reset()
                val params = ul.imageIcon.layoutParams as ConstraintLayout.LayoutParams
                // The item's specs string is used directly as the constraint ratio.
                params.dimensionRatio = item.specs
                if (item.isVideoItem()) {
                    ul.videoView.setVideo(item.videoUrl, playerConfig)
                    ul.videoView.setPlayController(ul.playButton)
                }
                holder.setOnItemClickListener {
                    presenter.startActivity(UGCDetailActivity.newIntentById(item.id))
                }
            }
            else -> {
                val ql = holder.binding as AuctionListItemBinding4
                val params = ql.goodsImage.layoutParams as ConstraintLayout.LayoutParams
                ql.previewPlayer.reset()
                // Records whether an item-specific ratio was set, so the default below can apply
                // otherwise.
                var ratioApplied = false
                if (item.isVideoItem()) {
                    // OSS-hosted videos get a snapshot frame as the cover
                    if (item.videoUrl.contains("oss")) {
                        // Clearing first stops an earlier Glide load on this recycled view from
                        // overwriting the snapshot.
                        GlideUtils.clear(ql.goodsImage)
                        GlideUtils.loadOssThumbnail(ql.goodsImage, item.videoUrl, snapshotParams)
                    }
                    ql.previewPlayer.setVideo(item.videoUrl, playerConfig)
                    ql.previewPlayer.setPlayController(ql.coverImage)
                    fillVideoSize(item)
                    if (item.width > 0 && item.height > 0) {
                        // For example, width 720 and height 1280 give the ratio "720:1280".
                        params.dimensionRatio = "${item.width}:${item.height}"
                        ratioApplied = true
                    }
                } else {
                    if (item.isYoupin == 1) {
                        // A value of 1 forces a square image, whatever imgSpec says.
                        params.dimensionRatio = "1"
                        ratioApplied = true
                    } else if (item.imgSpec != null) {
                        params.dimensionRatio = item.imgSpec
                        ratioApplied = true
                    }
                }
                // The default is written only when it differs from the current ratio.
                if (!ratioApplied && params.dimensionRatio != defaultRatio) {
                    params.dimensionRatio = defaultRatio
                }
                holder.setOnItemClickListener {
                    presenter.startActivity(ResaleDetailActivity.createTracedIntent(item, eventInfo))
                    // The recommend event is reported only when a biz id has been set, and only if
                    // buildClickEvent returns an event.
                    eventInfo.bizId?.let {
                        AuctionTrackHelper.buildClickEvent(item, eventInfo, index)?.let { RecommendBehaviorReporter.report(it) }
                    }
                }
                if (hideUser) {
                    ql.leftPanel.setVisibility(View.GONE)
                }
                if (hideTag) {
                    ql.cornerTagView.setVisibility(View.GONE)
                }
                ql.leftPanel.setOnClickListener {
                    // Meeting goods open the global meet page; any other item opens the seller's
                    // user center.
                    if (item.isMeetingGoods()) {
                        presenter.startActivity(UserGlobalMeetAct.createIntent(item.userId))
                    } else {
                        presenter.startActivity(UserCenterActivity.createIntent(item.userId))
                    }
                }
            }
        }
    }
}
