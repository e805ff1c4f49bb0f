/*
 * Shows search results from FenXiaoSearchListViewModel's pager in a refreshable list. When the
 * page is created it binds the adapter, adds dividers and seeds the keyword from the search host.
 * Later searches reach it through onSearch.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoSearchListViewModel
import com.zentarex.yj.search.SearchVM

class InnerSearchFragment : BaseMvpFragment<FenXiaoSearchListViewModel, RecyclerRefreshBinding>(),
    SearchVM.InnerSearchPage {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun getKeyWord(): String {
        // Uses InnerSearchPage's own implementation of the keyword lookup.
        return super<SearchVM.InnerSearchPage>.getKeyWord()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = viewModel.pager
        binding.recyclerView.addItemDecoration(
            LineDividerDecoration(0, getDimen(R.dimen.d10), getDimen(R.dimen.d30))
        )
        viewModel.keyword = getKeyWord()
    }

    override fun onSearch(word: String) {
        // The keyword must be set before onRefresh so the reload queries the new word.
        viewModel?.keyword = word // 更新列表搜索关键字
        viewModel?.onRefresh()
    }
}
