/*
 * Lists rule entries in a RecyclerView, using the adapter held by FxRuleViewModel. A per-item
 * binder is installed on that adapter so that the cover view appears only on the first row.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.FenxiaoItemBinding2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.fenxiao.FxRuleInfo

class FenxiaoIntroAct : BaseVMActivity<FxRuleViewModel, FenxiaoItemBinding2>() {
    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getContext(), FenxiaoIntroAct::class.java)
        }
    }

    override fun getLayout() = R.layout.fenxiao_intro_act

    override fun onPageCreate(bundle: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        // Installs RuleCoverBinder, whose onBindItem then runs for each row the adapter binds.
        mVM.adapter.setSelectionConfig(RuleCoverBinder())
    }

    // Shows the cover view only on the first item
    class RuleCoverBinder : BaseRecyclerAdapter2<FxRuleInfo>() {
        /**
         * Sets the visibility on every bind, so a recycled holder reused at a later position has
         * its cover hidden again.
         */
        public override fun onBindItem(adp: BindingListAdapter<FxRuleInfo>, holder: BindingViewHolder, position: Int) {
            holder.setVisibleOrGone(R.id.v_cover, position == 0)
        }
    }
}
