package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zentarex.yj.R

/**
 * The porcelain search page in SearchXActivity: the goods that match the search bar's word, two
 * to a row. A word passed under "key" (SearchXActivity.createWordIntent) is searched at once.
 */
class bl5 : BaseRefreshFragment<PorcelainListVM, RefreshListBinding4>() {
    override fun isAutoLoad(): Boolean = false

    override fun getLayout(): Int = R.layout.pcn_search

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).also {
            it.spanSizeLookup = wz6(viewModel.porcelainAdapter, 2)
        }
        binding.recyclerView.adapter = viewModel.porcelainAdapter
        val word = arguments?.getString("key")
        if (!word.isNullOrEmpty()) {
            viewModel.searchVM.applyWord(word)
        }
    }
}
