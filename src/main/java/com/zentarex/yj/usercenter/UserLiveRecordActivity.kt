/*
 * Lists a user's live records. The PersonalInfo from the intent goes to the view model, whose
 * liveRecordAdapter is attached to the RecyclerView and given LiveRecordItemBinder for per-row
 * changes.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.FollowBindingBase
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.FollowViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.user.LiveRecord

class UserLiveRecordActivity : BaseVMActivity<FollowViewModel, FollowBindingBase>() {
    override fun getLayout() = R.layout.act_live_record

    override fun onPageCreate(bundle: Bundle?) {
        // The intent must carry a PersonalInfo under "data", which createIntent provides.
        mVM.bindPersonalInfo(intent.getSerializableExtra("data") as PersonalInfo)
        mView.recyclerView.adapter = mVM.liveRecordAdapter
        mVM.liveRecordAdapter.setSelectionConfig(LiveRecordItemBinder())
    }

    /**
     * Each row changes only the visibility of its divider.
     */
    class LiveRecordItemBinder : BaseRecyclerAdapter2<LiveRecord>() {
        override fun onBindItem(
            adp: BindingListAdapter<LiveRecord>,
            holder: BindingViewHolder,
            position: Int
        ) {
            // the last item has no divider
            val last = position == adp.itemCount - 1
            // With 5 items, positions 0 to 3 show the divider and position 4 hides it.
            holder.setVisibleOrGone(R.id.divider, !last)
        }
    }

    companion object {
        fun createIntent(p: PersonalInfo): Intent {
            return Intent(
                BaseApplication.getInstance(),
                UserLiveRecordActivity::class.java
            ).apply {
                putExtra("data", p)
            }
        }
    }
}
