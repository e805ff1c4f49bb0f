/*
 * Shows resale search results in a two-column staggered grid backed by the view model's adapter,
 * with exposure tracking and a scroll-to-top button. The view model can trigger that button
 * through its clickEvents. Search input reaches the view model in two ways: onSearch sets the
 * keyword and then refreshes, and EventBus messages with code 145 pass an auction request to
 * applyRequest. The user id comes from the argument that newInstance writes, so the fragment needs
 * to be built through newInstance.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.search.SearchVM
import org.greenrobot.eventbus.Subscribe

class ResaleSearchFragment : BaseMvpFragment<SearchViewModel, ResaleSearchBinding>(), SearchVM.InnerSearchPage {
    override fun getLayout() = R.layout.frag_resale_search

    override fun isRegisterEventBus() = true

    @Subscribe
    fun onEventBus(e: EventMessage2<*>) {
        // event 145 carries a new auction list request
        if (e.code == 145) {
            (e.data as? AucListReq)?.let {
                // This runs only when the payload casts to AucListReq; any other payload under
                // code 145 is ignored.
                viewModel.applyRequest(it)
            }
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .apply {
                    // With no gap handling, items stay in the span they were first laid out in
                    // instead of being moved around to fill gaps.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }

        mView.recycler.adapter = viewModel.adapter
        mView.recycler.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mView.recycler.addRecyclerScrollToTop(mView.bnTop)

        RecyclerTracker(
            lifecycle,
            mView.recycler,
            viewModel.adapter,
            viewModel.adapter.eventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
        // Each emission from clickEvents acts like pressing the top button, and the observer is
        // tied to this fragment's lifecycle.
        viewModel.clickEvents.observe(this, Observer {
            mView.bnTop.performClick()
        })
        // requireArguments throws if no arguments were set; newInstance stores 0 when no user id
        // is given.
        viewModel.loadData(requireArguments().getInt("userid"), getKeyWord())
        // count is read right after loadData is called. When it is positive, the first tab gets
        // weight 2 and the action text is hidden. The cast requires tabFirst to sit inside a
        // RadioGroup.
        if (viewModel.count > 0) {
            (mView.tabFirst.layoutParams as RadioGroup.LayoutParams).weight = 2f
            mView.actionText.visibility = View.GONE
        }
    }

    override fun onSearch(word: String) {
        // The keyword must be set before onRefresh so that the refresh uses the new word.
        viewModel?.setKeyword(word)
        viewModel?.onRefresh()
    }

    companion object {
        fun newInstance(userId: Int = 0) = ResaleSearchFragment().apply {
            arguments = Bundle().apply {
                putInt("userid", userId)
            }
        }
    }
}
