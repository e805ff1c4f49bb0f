/*
 * Shows the view model's adapter in a two-column grid, turns on the search bar, and applies the
 * "key" argument as a search word when it is non-empty.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zentarex.yj.R

/**
 * 搜索页面
 */
class SearchPage : BaseRefreshFragment<PorcelainListVM, RefreshListBinding4>() {
    override fun getLayout(): Int {
        return R.layout.pcn_search
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = viewModel.porcelainAdapter

        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(
                getDimen(R.dimen.d15), getDimen(R.dimen.d10), getDimen(R.dimen.d16), getDimen(R.dimen.d25)))
        val layoutManager = GridLayoutManager(context, 2)
        // The span count here must match the layout manager's 2.
        layoutManager.spanSizeLookup = FullSpanSizeLookup(viewModel.porcelainAdapter, 2)
        binding.recyclerView.layoutManager = layoutManager
        viewModel.searchVM.searchVisible.set(true)
        // requireArguments throws if the page has no arguments; a missing or empty key skips
        // applyWord.
        requireArguments().getString("key")?.let {
            if (it.isNotEmpty()) {
                viewModel.searchVM.applyWord(it)
            }
        }
    }
}
