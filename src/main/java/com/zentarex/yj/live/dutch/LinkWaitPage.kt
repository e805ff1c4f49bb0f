/*
 * Shows, in a bottom-up dialog, the list of users waiting to link into a meeting. The create
 * method puts the live id and a false "DIM" flag into the arguments. On creation, the page copies
 * the id into the view model, sets the host activity's view model as its select listener, and
 * attaches the adapter. Each row shows only its queue number.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BaseDialogFragment2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.LinkUserListViewModel2
import com.chuanglan.shanyan_sdk.RefreshRecyclerBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.SimpleUser

class LinkWaitPage : BaseDialogFragment2<LinkUserListViewModel2, RefreshRecyclerBinding>() {
    override fun getLayout(): Int {
        return R.layout.link_wait_page
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(bundle: Bundle?) {
        // A missing key reads as 0, and requireArguments throws if no arguments were set.
        val lid = requireArguments().getInt("liveId", 0)
        mVM.meetingId = lid

        val activity = activity as? DutchLiveAct
        // If the host is not a DutchLiveAct, selectListener is set to null.
        mVM.selectListener =activity?.viewModel


        mView.recyclerView.adapter = mVM.adapter
        mVM.adapter.setSelectionConfig(WaitIndexAdapter())
    }


    companion object {
        fun create(lid: Int):  LinkWaitPage {
            return  LinkWaitPage().apply {
                arguments = Bundle().apply {
                    putInt("liveId", lid)
                    // This class never reads "DIM" itself.
                    putBoolean("DIM", false)
                }
            }
        }
    }

    class WaitIndexAdapter : BaseRecyclerAdapter2<SimpleUser>() {
        override fun itemLayoutId(): Int {
            // Every row is inflated from this one layout.
            return R.layout.empty_half
        }

        // Shows the 1-based position in the waiting queue
        override fun onBindItem(
            adp:BindingListAdapter<SimpleUser>,
            holder: BindingViewHolder,
            i: Int
        ) {
            // Positions start at 0, so position 0 shows "1" and position 4 shows "5".
            holder.setText(R.id.tv_no, "${i + 1}")
        }
    }
}
