/*
 * Shows the view model's list adapter in a two-column vertical staggered grid and reports item
 * exposure. onPageCreate binds the adapter, sets the layout manager, adds spacing from SizeUtils
 * default paddings, then builds a RecyclerTracker.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.sensors.RecyclerTracker

class CounterSearchPage : BaseRefreshFragment<AuctionSearchViewModel2, MessageListBinding>() {

    override fun getLayout() = R.layout.counter_search

    override fun onPageCreate(bundle: Bundle?) {
        binding.recyclerView.adapter = viewModel.listAdapter
        // Gap strategy 0 is GAP_HANDLING_NONE, so the grid does not move items to close gaps
        // between columns.
        binding.recyclerView.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { setGapStrategy(0) }
        );
        binding.recyclerView.adapter = viewModel.listAdapter
        binding.recyclerView.addItemDecoration(
            StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings())
        )

        // Takes the page lifecycle with the list, its adapter and eventInfo; item-show events are
        // built by AuctionTrackHelper::buildExposeEvent.
        RecyclerTracker(
            lifecycle,
            binding.recyclerView,
            viewModel.listAdapter,
            viewModel.listAdapter.eventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
    }


}
