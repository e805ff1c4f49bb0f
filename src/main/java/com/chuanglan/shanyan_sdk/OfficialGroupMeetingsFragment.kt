package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarex.yj.R

/**
 * The official group auctions (官方专场) of GroupMeetingListActivity: AuctionMeetingViewModel2's
 * meetings and groups, page by page, pulled down to refresh.
 */
class OfficialGroupMeetingsFragment : BaseRefreshFragment<AuctionMeetingViewModel2, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.layoutManager = LinearLayoutManager(binding.a.context)
        binding.a.adapter = viewModel.meetingAdapter
    }
}
