/*
 * Shows a category's resale list in a two-column staggered grid backed by the view model's
 * adapter. The category id arrives in the fragment arguments from newInstance and is copied into
 * the view model when the page is created. Event bus messages with code 127 reset or apply the
 * filter, but only for this fragment's own category. The adapter's player pauses when the fragment
 * is hidden or paused and resumes when it is shown while resumed, or on resume. Each refresh event
 * hides the back-to-top button and scrolls the list to its first item.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.sensors.RecyclerTracker
import org.greenrobot.eventbus.Subscribe

/**
 *@desc 转卖列表
 */
class ResaleListFragment : BaseMvpFragment<HomeListViewModel, BaseRadioBinding>() {

    companion object {
        /**
         * The category goes under key "id", which onPageCreate and getClassifyId read back.
         */
        fun newInstance(classifyId: Int): ResaleListFragment {
            val args = Bundle().apply {
                putInt("id", classifyId)
            }
            val fragment = ResaleListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun getClassifyId(): Int {
        // The view model's category is used only when no arguments are set; arguments from
        // newInstance take precedence.
        return if (arguments != null) requireArguments().getInt("id") else viewModel.categoryId
    }

    override fun getLayout(): Int {
        return R.layout.frag_resale_list
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventBus(e: EventMessage2<*>) {
        when (e.code) {
            // Filter changed for an auction list: reset on a matching id, apply on a matching request
            127 -> {
                // An Int payload is treated as a category id, and only a match with this
                // fragment's category resets its filter.
                if (e.data is Int && (e.data as Int) == viewModel.categoryId) {
                    viewModel.resetFilter()
                }

                (e.data as? AucListReq)?.apply {
                    // return@apply leaves only the apply block, so requests for other categories
                    // are ignored.
                    if (classfyId != viewModel.categoryId) return@apply
                    viewModel.setFilter(this)
                }

            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing resumes playback only while the fragment is resumed, so a fragment shown while
        // in the background stays paused.
        if (hidden) {
            viewModel.adapter.playerConfig.pauseIfPlaying()
        } else if (isResumed) {
            viewModel.adapter.playerConfig.resumeIfPaused()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment was created without arguments.
        viewModel.categoryId = requireArguments().getInt("id")
        val mRecyclerView = mView.recycler
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // With GAP_HANDLING_NONE the layout manager does not move items around to fill column
            // gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        mRecyclerView.adapter = viewModel.adapter

        mRecyclerView.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mRecyclerView.addRecyclerScrollToTop(mView.bnTop)

        RecyclerTracker(
            lifecycle,
            mRecyclerView,
            viewModel.adapter,
            viewModel.adapter.eventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
        viewModel.refreshEvent.observe(this, {
            mView.bnTop.visibility = View.INVISIBLE
            when (val layoutManager = mView.recycler.layoutManager)
            {
                is StaggeredGridLayoutManager -> {
                    // An offset of 0 places the first item flush with the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
                else -> {
                    layoutManager?.scrollToPosition(0)
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel.adapter.playerConfig.pauseIfPlaying()
    }

    override fun onResume() {
        super.onResume()
        viewModel.adapter.playerConfig.resumeIfPaused()
    }
}
