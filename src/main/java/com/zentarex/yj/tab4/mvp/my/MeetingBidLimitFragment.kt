/*
 * Shows a pull-to-refresh list of MeetingBidLimit rows and opens an account screen when a row is
 * tapped. The list's adapter is the view model's pager. newInstance stores an int in the
 * arguments, and onPageCreate copies it into viewModel.meetingId and installs the row binder. Each
 * row's target screen is chosen from its ratio, depositText and meetingMode.
 */
package com.zentarex.yj.tab4.mvp.my

import android.os.Bundle
import android.view.View
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BidLimitViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.MeetingBidLimit
import com.zentarex.yj.offlineLiveauction.account.AuctionAccountActivity
import com.zentarex.yj.offlineLiveauction.account2.BidAccountActivity2
import com.zentarex.yj.onlineauction.account.AuctionAccountAcitivity

class MeetingBidLimitFragment : BaseRefreshFragment<BidLimitViewModel, RecyclerRefreshBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = viewModel.pager
        // requireArguments throws when the fragment has no arguments, so create it through
        // newInstance.
        viewModel.meetingId = requireArguments().getInt(KEY_INDEX)
        viewModel.pager.setSelectionConfig(object : BaseRecyclerAdapter2<MeetingBidLimit>(R.layout.list_account_record) {
            override fun onBindItem(adp: BindingListAdapter<MeetingBidLimit>, holder: BindingViewHolder, position: Int) {
                val limit = adp.getItem2(position)
                // Every row except the last shows its divider, so with 3 items only rows 0 and 1
                // have one.
                holder.setVisibleOrInvisible(R.id.divider, position != adp.itemCount - 1)
                holder.setOnItemClickListener(View.OnClickListener {
                    // Checks run in order: ratio 0 goes to BidAccountActivity2; otherwise a
                    // non-null depositText with no colon does too; otherwise meetingMode 1 opens
                    // AuctionAccountAcitivity with the ratio, and anything else opens
                    // AuctionAccountActivity with meetingMode. For example, ratio 5, depositText
                    // null and meetingMode 2 take the last branch.
                    if (0 == limit.ratio) startActivity(BidAccountActivity2.createIntent(limit.meetingId, null)) else if (limit.depositText != null && !limit.depositText!!.contains(":")) startActivity(BidAccountActivity2.createIntent(limit.meetingId, null)) else if (1 == limit.meetingMode) startActivity(AuctionAccountAcitivity.createIntentWithParams(activity, limit.meetingId, "meeting", limit.ratio)) else startActivity(AuctionAccountActivity.createIntent(limit.meetingId, limit.meetingMode, null))
                })
            }
        })
    }

    companion object {
        private const val KEY_INDEX = "inx"
        fun newInstance(index: Int): MeetingBidLimitFragment {
            val fragment = MeetingBidLimitFragment()
            val args = Bundle()
            args.putInt(KEY_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }
}
