package com.zentarex.yj.auction.youpin

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.YoupinSearchBinding
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.zentarex.yj.R

/**
 * 优品搜索 Fragment
 */
class YoupinSearchFragment : BaseRefreshFragment<YoupinListViewModel, YoupinSearchBinding>() {
    override fun getLayout() = R.layout.youpin_search

    override fun onPageCreate(arguments: Bundle?) {
        viewModel.applyMode(YoupinListViewModel.MODE_SEARCH)
        binding.e.adapter = viewModel.adapter
        // The grid has two columns and ContentSpanSizeLookup on the next line takes the same 2, so the two values
        // must stay equal.
        val layoutManager =  GridLayoutManager(context, 2)
        layoutManager.setSpanSizeLookup(ContentSpanSizeLookup(viewModel.adapter, 2))
        binding.e.layoutManager = layoutManager
    }
}
