/*
 * Shows a list of recommended experts whose adapter lives in InterestViewModel, and lets the user
 * toggle each expert's selection by tapping its row.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.RcmdExpert

class ChooseExpertsFragment : BaseFragment<InterestViewModel, BaseItemBinding>() {
    override fun getLayout(): Int = R.layout.frag_choose_experts

    class ExpertItem(layout: Int) : BaseRecyclerAdapter2<RcmdExpert>(layout) {
        override fun onBindItem(
            adp: BindingListAdapter<RcmdExpert>,
            holder: BindingViewHolder,
            i: Int
        ) {
            val expert = adp.getItem2(i)
            holder.setOnItemClickListener {
                // Tapping flips the selection: a selected expert is deselected, and any other is
                // selected.
                if (expert.isSelected) adp.deselect(expert) else adp.select(expert)
            }
        }
    }


    override fun createViewModel(owner: ViewModelStoreOwner): InterestViewModel {
        // The host activity is passed as owner instead of the given one, so the view model, and
        // with it the adapter, come from the activity.
        return super.createViewModel(requireActivity()) as InterestViewModel
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        binding.recyclerView.adapter = viewModel.expertsAdapter
        viewModel.expertsAdapter.setSelectionConfig(ExpertItem(R.layout.item_rec_experts))
    }

}
