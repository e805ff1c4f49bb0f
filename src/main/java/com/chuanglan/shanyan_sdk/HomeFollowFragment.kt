/*
 * Shows followed items in a two-column staggered list backed by the view model's list model. The
 * list refreshes on event bus messages, after a login event, on page expiry (which also scrolls to
 * the top), or on the next resume once it has been flagged. Visibility for user event tracking is
 * reported through visibleObserver from hidden-state changes and from pause and resume.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.common.bean.sensors.AutoExpirePage
import com.zentarex.yj.common.bean.sensors.FragmentVisibleObserver
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.home.recmd.HomeStaggeredLayoutManager
import org.greenrobot.eventbus.Subscribe

class HomeFollowFragment : BaseRefreshFragment<GoodsListViewModel2, RecyclerRefreshBinding9>(), UserEventPage,
    AutoExpirePage {
    @JvmField
    var needsRefresh: Boolean = false

    private val visibleObserver = FragmentVisibleObserver(this)

    override fun getLayout() = R.layout.home_follow

    override fun isRegisterEventBus() = true

    /**
     * Code 130 only marks the list stale, so the refresh waits for the next onResume; code 111
     * refreshes at once; any other code is ignored.
     */
    @Subscribe
    fun onEventBus(event: EventMessage2<*>) {
        when (event.code) {
            130 -> needsRefresh = true
            111 -> viewModel.onRefresh()
        }
    }

    override fun onExpired() {
        binding.recyclerView.scrollRecyclerToTop()
        viewModel.onRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            visibleObserver.onHidden()
        } else {
            visibleObserver.onVisible()
        }
    }

    @Subscribe
    fun onLogin(event: ReLoginIMEvent) {
        viewModel.onRefresh()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = HomeStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.recyclerView.addItemDecoration(
            StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings().apply {
                // Zeroes the first entry of the default paddings before the spacing decoration
                // receives them.
                this[0] = 0
            })
        )
        binding.recyclerView.adapter = viewModel.listModel
        // Item exposure tracking for the list
        RecyclerTracker(lifecycle, binding.recyclerView, viewModel.listModel, viewModel.listModel.sensorInfo, AuctionTrackHelper::buildExposeEvent)
    }

    override fun onPause() {
        super.onPause()
        // Reports hide and show only while the parent fragment is visible; otherwise pause and
        // resume leave the observer untouched.
        if (parentFragment?.isVisible == true) {
            visibleObserver.onHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            viewModel.onRefresh()
            // Cleared right after refreshing, so one flagging event causes one refresh.
            needsRefresh = false
        }
        if (parentFragment?.isVisible == true) {
            visibleObserver.onVisible()
        }
    }

    override fun provideViewEvent() = UserEvent.newViewEvent(UserEventPoint.homeFollowEnd)
}
