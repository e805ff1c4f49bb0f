/*
 * One tab of fidelity cards, filtered by status. newInstance stores the tab index in the
 * arguments, and onPageCreate maps it to the view model's categoryId before showing the view
 * model's paged list. The list uses cardAdapter for a white header with the total count and for
 * click routing per card. Cards with status 0 open PTBZJDActivity by card number; other cards open
 * FidelityCardDetailActivity with the whole bean.
 */
package com.zentarex.yj.appreciate.blankcard

import android.graphics.Color
import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.FidelityCardViewModel
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.FidelityCardBean
import com.zentarex.yj.order.appraisalreport.PTBZJDActivity

class FidelityCardListFragment : BaseRefreshFragment<FidelityCardViewModel, RecyclerRefreshBinding>() {

    companion object FragmentFactory {
        /**
         * The index is kept in the fragment arguments rather than a field, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(inx: Int): FidelityCardListFragment {
            return FidelityCardListFragment().apply {
                arguments = Bundle().apply {
                    putInt("inx", inx)
                }
            }
        }
    }


    override fun getLayout() = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing argument reads as 0, which selects the first tab's filter.
        val inx = requireArguments().getInt("inx", 0)
        // tab index -> card status filter
        viewModel.categoryId = (
            when(inx) {
                // Example: tab 0 gives -2, tab 1 gives 0, and tab 2 or any higher index gives 1.
                0 -> -2
                1 -> 0
                else -> 1
            }

        )
        binding.recyclerView.adapter = viewModel.pagedList
        // cardAdapter is a property initialized at construction, so it already exists when this
        // runs.
        viewModel.pagedList.setSelectionConfig(cardAdapter)
    }

    val cardAdapter = object : BaseRecyclerAdapter2<FidelityCardBean>(R.layout.list_fidelity_card) {
        override fun headerLayoutId(): Int {
            return R.layout.list_text
        }

        override fun onBindPresenter(adp: BindingListAdapter<FidelityCardBean>, holder: BindingViewHolder) {
            // The header gets a white background and padding on start, top and bottom only; the
            // end padding is 0.
            holder.itemView.setBackgroundColor(Color.WHITE)
            val padding = getDimen(R.dimen.d16)
            holder.itemView.setPadding(padding, padding, 0, padding)
            // The count is read from viewModel.total when the header is bound, so it shows the
            // value at that moment.
            holder.setItem("当前状态：${viewModel.total}个")
        }

        override fun onBindItem(
            adp: BindingListAdapter<FidelityCardBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val item = adp.getItem2(position)
            holder.setOnItemClickListener {
                // Only status 0 goes to PTBZJDActivity, with an empty first argument and the
                // card's fidelityNo; every other status opens the detail screen with the full
                // bean.
                val intent = if (item.status == 0) {
                    PTBZJDActivity.newIntentByNo("", item.fidelityNo)
                } else {
                    FidelityCardDetailActivity.createIntent(item)
                }
                startActivity(intent)
            }
        }
    }
}
