/*
 * Lists WTPMeeting entries in a refreshable list for the page index given to newInstance.
 * onPageCreate first passes the index to WtpMeetingListViewModel and adds spacing. It then
 * installs the view model's meeting list adapter and gives it a row binder. The binder's only job
 * is to open WTPDetailAct for the meeting that was tapped.
 */
package com.zentarex.yj.offlineLiveauction.delegate

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.WtpMeetingListViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.WTPMeeting

class MeetingListFragment : BaseRefreshFragment<WtpMeetingListViewModel, SimpleRefreshBindingBase>() {

    /**
     * This binder sets no view content; it only attaches a click that starts WTPDetailAct with the
     * whole meeting item.
     */
    private val adapter = object : BaseRecyclerAdapter2<WTPMeeting>(R.layout.list_wtp_meeting) {
        override fun onBindItem(
            adp: BindingListAdapter<WTPMeeting>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val item = adp.getItem2(position)
            val meetingId = item.meetingId
            holder.setOnItemClickListener {
                startActivity(WTPDetailAct.createIntent(item))
            }
        }

    }
    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing "inx" argument falls back to page index 0.
        viewModel.setPageIndex(requireArguments().getInt("inx", 0))
        // The three dimension resources are passed in order to SpaceItemDecoration to set the
        // spacing between rows.
        binding.a.addItemDecoration(SpaceItemDecoration(getDimen(R.dimen.d18),getDimen(R.dimen.d35),getDimen(R.dimen.d35)))
        binding.a.adapter = viewModel.getMeetingList()
        viewModel.getMeetingList().setSelectionConfig(adapter)
    }

    companion object MeetingListFragmentFactory {
        fun newInstance(index: Int): MeetingListFragment {
            val fragment = MeetingListFragment()
            // The key "inx" must match the one read in onPageCreate.
            val args = Bundle().also { it.putInt("inx", index) }
            fragment.arguments = args
            return fragment
        }
    }
}
