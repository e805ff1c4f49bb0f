/*
 * Shows one tab's list of auction meetings and opens a matching screen when an item is tapped.
 * newInstance stores the tab index in the arguments. onPageCreate binds the view model's adapter,
 * copies the host activity's id and the tab index into the view model, starts the first load, and
 * then installs a click handler on each bound row. Each tap goes to openMeeting, which chooses the
 * activity from the item's fields.
 */
package com.zentarex.yj.auction.global

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.AuctionMeetingViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.SimpleRecyclerBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity
import com.zentarex.yj.usercenter.UserCenterActivity
import kotlinx.coroutines.launch

/**
 * 专场列表
 */
class MeetingListFragment : BaseFragment<AuctionMeetingViewModel, SimpleRecyclerBinding>() {

    companion object MeetingListFactory {
        /**
         * The index is stored under "inx", and onPageCreate reads it with requireArguments, so a
         * fragment built without this factory throws when its page is created.
         */
        fun newInstance(inx : Int) : MeetingListFragment{
            val fragment = MeetingListFragment()
            val arg = Bundle()
            arg.putInt("inx", inx)
            fragment.arguments = arg
            return fragment
        }

    }



    override fun getLayout()  = R.layout.simple_recycler

    override fun onPageCreate(savedInstanceState: Bundle?) {


        binding.a.adapter = viewModel.listAdapter

        // The seller id comes from UserGlobalMeetAct or, on a user page, UserCenterActivity.
        viewModel.meetingStatus = (activity as? UserGlobalMeetAct)?.viewModel?.sellerId
            ?: (activity as? UserCenterActivity)?.viewModel?.userId

        // pageType is set before refreshData, so the first load runs for this tab.
        viewModel.pageType = requireArguments().getInt("inx")
        refreshData()
        //列表点击处理
        viewModel.listAdapter.setSelectionConfig(object : BaseRecyclerAdapter2<AuctionMeetingList.Bean>(){
            override fun onBindItem(
                adp: BindingListAdapter<AuctionMeetingList.Bean>,
                holder: BindingViewHolder,
                i: Int
            ) {
                // The item is read when the row is bound, so the click opens the bean that was
                // shown in that row.
                val bean = adp.getItem2(i)
                holder.setOnItemClickListener {
                    bean.openMeeting()
                }
            }
        })

    }

    /**
     * The checks run in order and the first match wins: a live meeting, then an offline grouped
     * meeting, then any other offline meeting, then everything else. For example, liveId 5 opens
     * the live room whatever the other fields hold, while liveId 0 with isOfflineAuction() true,
     * groupNum 1 and isOnline 1 opens PreviewCatalogueActivity for groupId.
     */
    private fun AuctionMeetingList.Bean.openMeeting() {
        //在直播中
        if (liveId > 0) {
            startActivity(AuctionLiveRoomAcitivity.createIntentById(liveId, null))
            return
        }

        //分组
        if (isOfflineAuction() && groupNum == 1) {
            if (isOnline == 1) {
                startActivity(PreviewCatalogueActivity.newIntent(groupId, false, id, "meeting"))
            } else {
                startActivity(GroupCatalogueActivity.newIntent(groupId))
            }
        } else if (isOfflineAuction()) {
            if (isOnline == 1) {
                startActivity(FallAuctionsDetailsActivity.createIntent(id))
            } else {
                startActivity(MeetingDetailsActivity.createIntent(id))
            }
        } else {
            // Meetings that are not offline pass id in both the first and third arguments, with
            // "group" as the source tag.
            startActivity(PreviewCatalogueActivity.newIntent(id, false, id, "group"))
        }
    }

    fun refreshData() {
        // This is public and can run before viewModel is set, so it returns without loading.
        if (viewModel == null) return
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when the view is destroyed.
        viewModel.viewModelScope.launch {

            viewModel.loadPage(true)
        }
    }



}
