/*
 * Home screen listing meetings from mVM.meetingAdapter, bound to mView.recyclerView. A row tap
 * goes through AuthClicker. A meeting with exactly one group is handed to mVM.openMeetingDetail;
 * any other group count opens PcnMeetDetailAct with the whole MeetingInfo.
 */
package com.zentarex.yj.auction.porcelain

import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.PorcelainBinding
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.listener.AuthClicker

/**
 * 首页
 */
class PorcelainHomeAct  : RefreshActivity<PorcelainViewModel, PorcelainBinding>(), UserEventPage {
    override fun getLayout(): Int = R.layout.act_pcn_home

    override fun onPageCreate(savedInstanceState: Bundle?) {

        mView.recyclerView.adapter = mVM.meetingAdapter;

        mVM.meetingAdapter.setSelectionConfig(object : BaseRecyclerAdapter2<MeetingInfo>() {
            override fun onBindItem(
                adp: BindingListAdapter<MeetingInfo>,
                holder: BindingViewHolder,
                p: Int
            ) {
                // The click handler is set on every bind, so a recycled holder gets the handler
                // for its current position.
                holder.setOnItemClickListener(AuthClicker {
                    // Looks up the item when the row is clicked, using the position p captured
                    // when the row was bound.
                    val meeting = adp.getItem2(p)
                    // Exactly one group lets the view model handle navigation; zero or several
                    // groups, e.g. groupNum 3, open the meeting detail screen instead.
                    if (meeting.groupNum == 1) {
                        mVM.openMeetingDetail(meeting)
                    } else {
                        startActivity(
                            PcnMeetDetailAct.Launcher.createIntent(
                                meeting
                            )
                        );
                    }
                });
            }

        })
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.pcnHome);
    }

    /**
     * Empty companion named Launcher, so callers can reach it as PorcelainHomeAct.Launcher.
     */
    companion object Launcher;
}
