/*
 * Shows an auction calendar as a strip of day items (calendarList) above a list of meetings
 * (meetingList). Both adapters belong to the view model, and this activity supplies their per-item
 * binding through setSelectionConfig. When the calendar scrolls, the activity asks the view model
 * for meeting counts of the first and last visible days. Binding the seventh item, or the seventh
 * from the end, makes the view model append a month. The view model's selectionEvents scroll the
 * calendar back to a chosen position.
 */
package com.zentarex.yj.offlineLiveauction.global

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.BaseBinding4
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.AuctionCalendarViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.CalendarInfo
import com.zentarex.yj.common.bean.auction.DateGroupBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity

class AuctionCalendarAct : RefreshActivity<AuctionCalendarViewModel, BaseBinding4>(),
    UserEventPage {
    override fun getLayout(): Int = R.layout.act_auc_calendar

    val isLoadMoreEnabled: Boolean
        get() = false

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The binders passed here are property initializers declared below, so they already exist
        // when onPageCreate runs.
        mVM.calendarAdapter.setSelectionConfig(calendarAdapter)
        mView.calendarList.adapter = mVM.calendarAdapter
        // With no item animator, changes to calendar items are applied without animation.
        mView.calendarList.itemAnimator = null
        mView.calendarList.addOnScrollListener(scrollListener)
        mView.meetingList.adapter = mVM.dateGroupAdapter
        mVM.dateGroupAdapter.setSelectionConfig(groupAdapter)

        // The signal payload is cast to Int, so any other payload type throws ClassCastException.
        mVM.selectionEvents.observe(this, OneTimeSignalObserver {
            scrollToItem(it as Int)
        })
    }

    /**
     * An offset of 0 puts the target day at the leading edge of the calendar list.
     */
    private fun scrollToItem(it: Int) {
        (mView.calendarList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            it,
            0
        )
    }

    private val groupAdapter = object : BaseRecyclerAdapter2<DateGroupBean>(R.layout.item_global_meeting) {
        override fun onBindItem(
            adp: BindingListAdapter<DateGroupBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val bean = adp.getItem2(position)
            // The divider is invisible only on the last row. With three meetings, rows 0 and 1
            // show it and row 2 does not, but still keeps its space.
            holder.setVisibleOrInvisible(R.id.divider, position != adp.itemCount - 1)
            holder.setOnItemClickListener {
                // A positive liveId wins over meetingMode. Otherwise mode 1 opens the preview
                // catalogue with groupId in both id slots, and any other mode opens the group
                // catalogue.
                if (bean.liveId > 0) {
                    startActivity(AuctionLiveRoomAcitivity.createIntentById(bean.liveId, null))
                    return@setOnItemClickListener
                }
                if (bean.meetingMode == 1) {
                    startActivity(
                        PreviewCatalogueActivity.newIntent(
                            bean.groupId,
                            false,
                            bean.groupId,
                            "group"
                        )
                    )
                } else {
                    startActivity(GroupCatalogueActivity.newIntent(bean.groupId))
                }
            }
        }
    }

    /**
     * 监听日历列表滚动，处理首尾可见的日期项
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        private val scrollDelay = 200L
        private var scrollState = RecyclerView.SCROLL_STATE_IDLE
        // Because this starts at 0, the first onScrolled call always passes the throttle check.
        private var lastScrollTime = 0L
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState
            updateVisibleItems(recyclerView)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // 快速滑动时，200ms内最多处理一次
            if (SystemClock.elapsedRealtime() - lastScrollTime > scrollDelay) {
                updateVisibleItems(recyclerView)
            }
        }

        private fun updateVisibleItems(view: RecyclerView) {
            // Nothing loads during a fling. The final visible days are loaded once
            // onScrollStateChanged records the idle state and calls back here.
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) return
            val layoutManager = (view.layoutManager as LinearLayoutManager)
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            // Counts are requested for the two edge days only, not for every visible day.
            mVM.loadMeetingCounts(mVM.calendarAdapter.getItem2(start))
            mVM.loadMeetingCounts(mVM.calendarAdapter.getItem2(end))
            // The throttle timestamp advances only when loads were actually issued.
            lastScrollTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * 日历布局，每个item
     */
    private val calendarAdapter =
        object : BaseRecyclerAdapter2<CalendarInfo>(R.layout.item_auc_calendar) {
            override fun onBindItem(
                adp: BindingListAdapter<CalendarInfo>,
                vh: BindingViewHolder,
                position: Int
            ) {
                val info = adp.getItem2(position)
                // 第 7 项或倒数第 7 项绑定时通知 VM
                if (position == 6 || position == adp.getDataSize() - 7) {
                    // Posting defers appendMonth until after the current bind, so the adapter data
                    // is not changed while it is being bound.
                    vh.itemView.post { selectDay(info, position) }
                }
                // Every day cell gets the same computed width, whatever its content.
                vh.itemView.layoutParams.width =
                    GlideUtils.getWidthPercent(BaseApplication.getInstance(), 14.285f)
                vh.setOnItemClickListener {
                    // The adapter marks the tapped day as selected before the view model is told
                    // about it.
                    adp.select(info)
                    mVM.onItemSelected(info)
                }
            }

        }

    private fun selectDay(info: CalendarInfo, position: Int) {
        // The flag is false for position 6 (start of the list) and true for the seventh-from-last.
        // With 60 days, position 53 passes true. With exactly 13 days, both checks hit position 6,
        // so it passes false.
        mVM.appendMonth(info, position != 6)
    }

    override fun provideViewEvent(): UserEvent  = UserEvent.newViewEvent(UserEventPoint.meetingCalendarEnd)

    companion object AuctionCalendarLauncher {
        fun createIntent(): Intent {
            // The intent carries no extras; the screen builds everything from its view model.
            val intent = Intent(BaseApplication.getInstance(), AuctionCalendarAct::class.java)
            return intent
        }
    }

}
