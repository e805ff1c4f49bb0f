package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R

/**
 * The home tab's page: the recommended goods in two columns (HomeListViewModel's category 0, the
 * personal list with its ad slot). The home screen calls refreshData when it shows again.
 */
class RecommendFragment : BaseMvpFragment<HomeListViewModel, BaseRadioBinding>() {

    override fun getLayout(): Int = R.layout.frag_resale_list

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mView.recycler.adapter = viewModel.adapter
        mView.recycler.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mView.recycler.addRecyclerScrollToTop(mView.bnTop)
        viewModel.onRefresh()
    }

    fun refreshData() {
        if (isAdded) {
            viewModel.onRefresh()
        }
    }
}
