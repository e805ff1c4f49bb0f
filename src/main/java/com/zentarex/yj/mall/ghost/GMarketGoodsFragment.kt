/*
 * Shows a two-column staggered grid of goods for one seller, one category or a keyword search, and
 * leaves loading and paging to GMarketViewModel. newInstance packs the seller id, category id and
 * search flag into the arguments. onPageCreate reads them back into viewModel.setup, then attaches
 * the view model's adapter to the list. Search hosts push new keywords through onSearch, which
 * stores the word and calls onRefresh.
 */
package com.zentarex.yj.mall.ghost

import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.GhostListBinding
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.search.SearchVM

class GMarketGoodsFragment :
    BaseRefreshFragment<GMarketViewModel, GhostListBinding>(), SearchVM.InnerSearchPage {
    companion object {
        /**
         * cid 0 and isSearch false are the defaults. With those, setup turns on no category
         * load-more, and loadData skips its search branch.
         */
        fun newInstance(uid: Int, cid: Int = 0, isSearch: Boolean = false): GMarketGoodsFragment {
            val fragment = GMarketGoodsFragment()
            val bundle = Bundle().apply {
                putInt("id", uid)
                putInt("classify", cid)
                putBoolean("sch", isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.gmarket_goods
    }

    /**
     * setup is handed the view model's current keyWord, so this call leaves the keyword unchanged.
     */
    override fun onPageCreate(bundle: Bundle?) {
        viewModel.setup(
            requireArguments().getInt("id"),
            requireArguments().getInt("classify"),
            requireArguments().getBoolean("sch", false),
            viewModel.keyWord
        )
        // GAP_HANDLING_NONE keeps each item in the span it was first laid out in, instead of
        // moving items to close gaps.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            .apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
        binding.recyclerView.addItemDecoration(
            StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings())
        )
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setSelectionConfig(adapterCallback)
    }

    // Sellers viewing their own stall do not get the buy and shop buttons
    private val adapterCallback: BaseRecyclerAdapter2<BookInfo> =
        object : BaseRecyclerAdapter2<BookInfo>() {
            override fun onBindItem(
                adp: BindingListAdapter<BookInfo>,
                holder: BindingViewHolder,
                i: Int
            ) {
                // The seller flag is read on every bind. setup computes it before the adapter is
                // attached, so it is already set when the first row binds.
                holder.setVisibleOrGone(R.id.bn_kyd, !this@GMarketGoodsFragment.viewModel.seller)
                if (this@GMarketGoodsFragment.viewModel.seller) {
                    holder.setVisibleOrGone(R.id.bn_shop, false)
                }
            }
        }

    /**
     * The word is stored before the refresh because loadData copies keyWord into searchValue when
     * isSearch is set.
     */
    override fun onSearch(word: String) {
        viewModel?.keyWord = word
        viewModel?.onRefresh()
    }
}
