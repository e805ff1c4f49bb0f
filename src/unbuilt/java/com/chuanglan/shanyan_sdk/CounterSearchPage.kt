package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.sensors.RecyclerTracker

class CounterSearchPage : BaseRefreshFragment<AuctionSearchViewModel2, MessageListBinding>() {

    override fun getLayout() = R.layout.counter_search

    override fun onPageCreate(bundle: Bundle?) {
        mView.recyclerView.adapter = viewModel.listAdapter
        // Two-column vertical staggered grid.
        mView.recyclerView.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { O2(0) }
        );
        mView.recyclerView.adapter = viewModel.listAdapter
        mView.recyclerView.g(
            StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings())
        )

        // Takes the page lifecycle with the list, its adapter and eventInfo; item-show events are
        // built by AuctionTrackHelper::toItemShowEvent.
        RecyclerTracker(
            lifecycle,
            mView.recyclerView,
            viewModel.listAdapter,
            viewModel.listAdapter.eventInfo,
            AuctionTrackHelper::toItemShowEvent
        )
    }


}
