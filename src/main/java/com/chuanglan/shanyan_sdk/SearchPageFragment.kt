/*
 * Shows search results in a refreshable list. On creation it gives the recycler the view model's
 * adapter and spacing, then loads the current keyword. Each later search stores the new keyword
 * first and then refreshes, so the refresh uses that keyword.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchVM

class SearchPageFragment : BaseRefreshFragment<SearchResultVM, RecyclerRefreshBinding>(), SearchVM.InnerSearchPage {
    override fun onPageCreate(bundle: Bundle?) {
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d10), getDimen(R.dimen.d30)))
        viewModel.updateKeyword(getKeyWord())
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onSearch(word: String) {
        viewModel?.updateKeyword(word)
        viewModel?.onRefresh()
    }


}
