/*
 * Shows a list of kinds through an adapter held by a ViewModel shared with the host Activity. Each
 * tap toggles an item's selection, then writes whether anything is selected into canSubmit, so the
 * Activity sees the same adapter and submit state.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean

class ChooseKindsFragment : BaseFragment<InterestViewModel, ChooseKindsBinding>() {

    // 与宿主 Activity 共用 ViewModel
    override fun createViewModel(owner: ViewModelStoreOwner): InterestViewModel {
        // The owner argument is ignored in favour of requireActivity(), which throws if the
        // fragment is not yet attached.
        return super.createViewModel(requireActivity()) as InterestViewModel
    }

    override fun getLayout() = R.layout.frag_choose_kinds

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = viewModel.kindsAdapter
        viewModel.kindsAdapter.setSelectionConfig(object : BaseRecyclerAdapter2<ClassfyBean>(R.layout.item_goods_kinds) {
            override fun onBindItem(
                adp: BindingListAdapter<ClassfyBean>,
                holder: BindingViewHolder,
                i: Int
            ) {
                val bean = adp.getItem2(i)
                holder.setOnItemClickListener {
                    // A tap on a selected item deselects it; otherwise selectAt(i) picks it, so a
                    // second tap undoes the first.
                    if (bean.isSelected) {
                        adp.deselect(bean)
                    } else adp.selectAt(i)
                    viewModel.canSubmit.value = adp.getSelectedItems().isNotEmpty()
                }
            }
        })
    }
}
