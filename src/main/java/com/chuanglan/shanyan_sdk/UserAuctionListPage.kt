/*
 * A fragment that lists a user's auction meetings in a RecyclerView. It takes userId and the
 * preloaded meeting list from the host UserCenterActivity's viewModel. Tapping a row passes its
 * item to onItemSelected.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AuctionMeetingList.Bean
import com.zentarex.yj.usercenter.UserCenterActivity

class UserAuctionListPage : BaseFragment<UserAuctionListPresenter, SimpleRecyclerBinding>() {

    override fun getLayout(): Int {
        return R.layout.simple_recycler
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any other activity.
        val userViewModel = (activity as UserCenterActivity).viewModel
        viewModel.userId = userViewModel.userId
        viewModel.adapter.selectionConfig = object : BaseRecyclerAdapter2<Bean>(R.layout.item_user_auction_group) {
            override fun onBindItem(adp: BindingListAdapter<Bean>, holder: BindingViewHolder, position: Int) {
                holder.setOnItemClickListener {
                    // Reads the item at the position captured when the row was bound.
                    val item = adp.getItem2(position)
                    viewModel.onItemSelected(item);
                }
            }
        }
        binding.a.layoutManager = LinearLayoutManager(context)
        binding.a.addItemDecoration(SpaceItemDecoration(getDimen(R.dimen.d8),getDimen(R.dimen.d16),getDimen(R.dimen.d20)))
        binding.a.adapter = viewModel.adapter
        val personalInfo = userViewModel.personalInfo.value
        // The list is filled from cached personal info only when it has already loaded; otherwise
        // this method loads nothing into the adapter.
        if(personalInfo != null &&  personalInfo.meetingList != null) {
            viewModel.adapter.autoLoad = true
            viewModel.adapter.onLoadSuccess(personalInfo.meetingList)
        }
    }

}
