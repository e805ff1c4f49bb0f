/*
 * Shows CollectBean items in a refreshable list paged by the view model's pager, with row layout
 * and binding supplied by the adapter passed to setSelectionConfig; tapping a row asks the view
 * model to open that item.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.CollectBean

class CollectionFragment : BaseRefreshFragment<CollectViewModel, RecyclerRefreshBinding>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(DividerItemDecoration())
        binding.recyclerView.adapter = viewModel.pager
        viewModel.pager.setSelectionConfig(adapter)
    }

    val adapter = object : BaseRecyclerAdapter2<CollectBean>() {
        override fun itemLayoutId(): Int = R.layout.list_collection

        override fun onBindItem(adp: BindingListAdapter<CollectBean>, holder: BindingViewHolder, position: Int) {
            val bean = adp.getItem2(position)

            // Only the last row hides its divider: with 3 items, position 2 fails 2 < 2.
            holder.setVisibleOrInvisible(R.id.divider, position < adp.itemCount - 1)

            holder.setOnItemClickListener {
                viewModel.openCollectItem(bean)
            }
        }
    }
}
