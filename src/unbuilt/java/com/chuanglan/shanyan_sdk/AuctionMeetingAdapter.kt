/*
 * Binds a paged list of auction meetings and recommended goods rows, plus a top section and a
 * footer title, into their layouts. The base adapter calls the bind methods, and clicks send each
 * row to a screen chosen from its fields. The top image and both title colours follow
 * viewModel.topSection. footerHolder and presenterHolder remember the last holder bound to each
 * slot, so each slot registers one observer and later binds apply the current value directly.
 */
package com.chuanglan.shanyan_sdk

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity
import com.zentarex.yj.usercenter.UserCenterLauncher

class AuctionMeetingAdapter(viewModel: AuctionMeetingViewModel) : BaseLoadMoreAdapter<AuctionMeetingList.Bean, AuctionGroupGoodsListBean>(viewModel, 1, 2) {
    /**
     * Kept as a property so the bind methods can reach topSection after construction.
     */
    val viewModel = viewModel
    /**
     * Starts null; the first footer bind that resolves a LifecycleOwner sets it and registers the
     * observer, and later binds replace it so updates reach the newest footer view.
     */
    private var footerHolder: BindingViewHolder? = null
    /**
     * Same role as footerHolder, but for the top section holder bound in bindPresenterHolder.
     */
    private var presenterHolder: BindingViewHolder? = null
    init {
        // The five layout ids are set before any binding and are read by the base adapter when it
        // inflates each row type.
        headerLayout = R.layout.meeting_section_top
        itemLayout = R.layout.list_meeting_section
        goodsLayout = R.layout.list_meeting_goods
        footerLayout = R.layout.title_rcmd
        emptyLayout = R.layout.empty_half
    }

    override fun bindFooterHolder(holder: BindingViewHolder) {
        super.bindFooterHolder(holder)
        val front=holder.getView<TextView>(R.id.tv_rcmd_title)
        front.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
        front.text= "精选拍品"
        (ShareHelper.getActivity(front.context) as? LifecycleOwner)?.let {
            // The title colour follows topSection.colorFont only when the context resolves to a
            // LifecycleOwner. Otherwise the layout's colour stays.
            val first = footerHolder == null
            // first must be read before this assignment, otherwise the null check could never pass
            // and no observer would be added.
            footerHolder = holder
            if (first) {
                // The observer writes through footerHolder rather than the captured holder, so a
                // rebind to a different holder moves the colour updates there. It lives as long as
                // the resolved activity.
                viewModel.topSection.observe(it) { sec ->
                    footerHolder?.setTextColor3(R.id.tv_rcmd_title,FormatUtils2.parseColor(sec.colorFont))
                }
            } else {
                // If topSection has no value yet, nothing is applied here; the existing observer
                // colours the stored holder once a value arrives.
                viewModel.topSection.value?.let { sec ->
                    holder.setTextColor3(R.id.tv_rcmd_title,FormatUtils2.parseColor(sec.colorFont))
                }
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // The cast throws ClassCastException if the row at position does not hold a meeting bean.
        val item = getItem2(position) as AuctionMeetingList.Bean
        val status = holder.getView<TextView>(R.id.tv_status)
        // Status tints: status 2 is grey, meetingMode 2 with status 4 is grey, status 1 or
        // meetingMode 2 is red, and anything else is blue.
        when (item.status) {
               2 -> {
                   status.backgroundTintList = ColorStateList.valueOf(0xFF666666.toInt())
               }
               else -> {
                   // This check must stay ahead of the meetingMode 2 branch below, or a mode-2
                   // meeting with status 4 would turn red instead of grey.
                   if (item.meetingMode ==2&&item.status == 4) {
                       status.backgroundTintList = ColorStateList.valueOf(0xFF666666.toInt())
                   } else if (item.status == 1 || item.meetingMode==2) {
                       status.backgroundTintList = ColorStateList.valueOf(0xFFC51C22.toInt())
                   } else {
                       status.backgroundTintList = ColorStateList.valueOf(0xFF4160A2.toInt())
                   }
               }
        }

        // Both listeners are set again on every bind, so a recycled holder opens the meeting it
        // currently shows.
        holder.setOnClickListener(R.id.user_frame) {
            openUserCenter(item)
        }
        holder.setItemClickListener() {
            openMeetingTarget(item)
        }
    }

    private fun openUserCenter(meeting: AuctionMeetingList.Bean) {
        presenter.startActivity(UserCenterLauncher.createUserCenterIntent(meeting.userId, false))
    }

    private fun openMeetingTarget(meeting: AuctionMeetingList.Bean) {
        // A positive liveId wins over every offline and online rule below.
        if(meeting.liveId>0){
            presenter.startActivity(AuctionLiveRoomAcitivity.createIntentById(meeting.liveId, null))
        }else if (meeting.isOfflineAuction && meeting.groupNum==1) {
            if(meeting.isOnline==1){
                presenter.startActivity(PreviewCatalogueActivity.newIntent(meeting.groupId,false,meeting.id,"meeting"))
            }else {
                presenter.startActivity(GroupCatalogueActivity.newIntent(meeting.groupId))//会话查看拍品
            }
        } else {
            // Only offline meetings whose groupNum is not 1 get here. They split on isOnline, and
            // both targets use the meeting id instead of groupId.
            if (meeting.isOfflineAuction) {
                meeting.let {
                    if(it.isOnline==1) {
                        presenter.startActivity(FallAuctionsDetailsActivity.createIntent(it.id))//落槌会话主页
                    }else{ presenter.startActivity(MeetingDetailsActivity.createIntent(it.id))}//线下会话主页
                }
            } else {
                // The same id fills both id arguments and is tagged "group", unlike the "meeting"
                // tag used for the single-group case.
                val id: Int = meeting?.id ?: 0
                //拍卖会查看拍品
                presenter.startActivity(
                    PreviewCatalogueActivity.newIntent(
                        id,
                        false,
                        id,
                        "group",
                    )
                )
            }
        }
    }

    override fun bindGoodsItem(holder: BindingViewHolder, recoItem: AuctionGroupGoodsListBean, position: Int) {
        val tvStatus = holder.getView<View>(R.id.tv_status)
        // Goods tints: meetingStatus 1 or 3 is red, 0 is blue, and any other value is grey.
        when (recoItem.meetingStatus) {
            // Example: meetingStatus 3 gives red, and 2 falls to the else branch as grey.
            1,3 -> {
                tvStatus.backgroundTintList = ColorStateList.valueOf(0xFFC51C22.toInt())
            }
            0 -> {
                tvStatus.backgroundTintList = ColorStateList.valueOf(0xFF4160A2.toInt())
            }
            else -> {
                tvStatus.backgroundTintList = ColorStateList.valueOf(0xFF666666.toInt())
            }
        }
        val iv = holder.getView<ImageView>(R.id.iv_bg)
        val iv2=holder.getView<ImageView>(R.id.iv_photo)
        // The URL is passed through toOssDomain first, and one load feeds both the photo and
        // background views through ImageBackgroundTarget.
        Glide.with(iv.context).load(ImageUrlHelper.toOssDomain(recoItem.goodsImg)).into( ImageBackgroundTarget(iv2,iv))
        // The click captures recoItem from this bind, so a recycled holder opens its current
        // goods.
        holder.setItemClickListener { openGoodsDetails(recoItem) }
    }

    private fun openGoodsDetails(recoItem: AuctionGroupGoodsListBean) {
        // Goods details start through context, while meeting clicks go through presenter; the
        // extra true flag is passed on unchanged.
        context.startActivity(CatalogueDetailsActivity.createIntentWithShow(recoItem.id,true))
    }

    override fun bindPresenterHolder(holder: BindingViewHolder) {
        super.bindPresenterHolder(holder)
        val front=holder.getView<ImageView>(R.id.iv_top)

        (ShareHelper.getActivity(front.context) as? LifecycleOwner)?.let {
            // The header image and the hot-meeting title colour update together from each
            // topSection value.
            val first = presenterHolder == null
            // As in the footer, first is taken before this assignment so that only the first
            // qualifying bind adds an observer.
            presenterHolder = holder
            if (first) {
                viewModel.topSection.observe(it) { sec ->
                    presenterHolder?.loadImage(R.id.iv_top,sec.sectionImg)
                    val color=FormatUtils2.parseColor(sec.colorFont)
                    presenterHolder?.setTextColor3(R.id.tv_hot_meet,color)
                }
            } else {
                // Rebinds repaint the image and hot-meeting colour from the current value; with no
                // value yet they wait for the observer.
                viewModel.topSection.value?.let { sec ->
                    holder.loadImage(R.id.iv_top,sec.sectionImg)
                    val color=FormatUtils2.parseColor(sec.colorFont)
                    holder.setTextColor3(R.id.tv_hot_meet,color)
                }
            }
        }
    }
}
