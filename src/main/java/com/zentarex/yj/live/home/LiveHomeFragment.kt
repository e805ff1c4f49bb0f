/*
 * Shows live rooms in a two-column grid whose adapter, refresh state and item updates all come
 * from the view model, and auto-plays videos through a scroll listener. onPageCreate wires the
 * layout manager, spacing, scroll listener and the two view-model observers, and assigns
 * videoScrollListener, so it must run before onHiddenChanged, onPause or onResume touch that
 * field. Hide/show and pause/resume each drive the players and visibleObserver together. Event-bus
 * messages about closed or new rooms, and page expiry, all end in viewModel.onRefresh().
 */
package com.zentarex.yj.live.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chuanglan.shanyan_sdk.LiveListViewModel
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding3
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.LiveListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.tencent.liteav.demo.liveroom.LiveChange
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.sensors.AutoExpirePage
import com.zentarex.yj.common.bean.sensors.FragmentVisibleObserver
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment acts as both a user-event page and an auto-expiring page, so onExpired and
 * provideViewEvent are its hooks for those roles.
 */
class LiveHomeFragment : BaseRefreshFragment<LiveListViewModel, RecyclerRefreshBinding3>(), UserEventPage, AutoExpirePage {
    lateinit var videoScrollListener: AutoLivePlayerView.AutoPlayScrollListener

    override fun getLayout(): Int = R.layout.live_home

    override fun isRegisterEventBus(): Boolean = true

    override fun onExpired() {
        // Scrolls to the top before refreshing, so the reloaded list is seen from its first item.
        SharedViewHelpers.scrollToTop(this.binding.recyclerView)
        viewModel.onRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            videoScrollListener.pauseAll()
            visibleObserver.onHidden()
        } else {
            videoScrollListener.resumeAll()
            visibleObserver.onVisible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveClose(room: LiveChange) {
        for (bean in viewModel.adapter.items) {
            // Only a close of a room shown in the current items causes a reload; a close of any
            // other room changes nothing.
            if (bean.chatRoomId == room.roomId) {
                viewModel.onRefresh()
                // Stops after the first match, so duplicate room ids still cause one refresh only.
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLive(e: EventBusMessage) {
        val cmd: EventBusMessage = e
        // Only command codes 107 and 108 trigger a refresh; every other EventBusMessage event is ignored.
        if (cmd.eventCode == 107 || cmd.eventCode == 108) {
            viewModel.onRefresh()
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The span-size lookup is given the same span count, 2, as the GridLayoutManager below;
        // the two numbers must change together.
        val spanLookup = LiveListAdapter(this.viewModel.adapter, 2)
        val manager = GridLayoutManager(context, 2)
        manager.setSpanSizeLookup(spanLookup)
        binding.recyclerView.layoutManager = manager

        binding.recyclerView.adapter = viewModel.adapter

        // Four dimension resources set the grid spacing; their order follows the
        // GridSpacingItemDecoration constructor.
        val decoration = GridSpacingItemDecoration(getDimen(R.dimen.d10), getDimen(R.dimen.d11),
            getDimen(R.dimen.d5), getDimen(R.dimen.d24))
        binding.recyclerView.addItemDecoration(decoration)

        videoScrollListener = AutoLivePlayerView.AutoPlayScrollListener()
        binding.recyclerView.addOnScrollListener(videoScrollListener)

        viewModel.refreshing.observe(this) {
            if (it) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so each refresh start makes the listener
                // act as if scrolling had just stopped.
                videoScrollListener.onScrollStateChanged(binding.recyclerView, 0)
            }
        }

        viewModel.updateEvent.observe(this) {
            updateLiveItem(it)
        }
    }

    /**
     * Rebinds one visible row in place instead of refreshing the whole list.
     */
    private fun updateLiveItem(e: Any?) {
        // A payload that isn't a LiveBean becomes null; if no holder of type BindingViewHolder is found for the
        // position, nothing is updated.
        val bean = e as? LiveBean
        val pos = viewModel.adapter.indexOfItem(bean)
        // findViewHolderForAdapterPosition gives null for rows not laid out, so off-screen items
        // are skipped here.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(pos) as? BindingViewHolder
        holder?.setItem(bean)
    }

    override fun onPause() {
        super.onPause()
        // isVisible is false while the fragment is hidden, so pause/resume act only on the shown
        // tab and leave hidden-state handling to onHiddenChanged.
        if (this.isVisible) {
            videoScrollListener.pauseAll()
            visibleObserver.onHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this.isVisible) {
            videoScrollListener.resumeAll()
            visibleObserver.onVisible()
        }
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.homeLiveEnd)
    }

    /**
     * Created with the fragment itself at construction, so it is ready before any lifecycle
     * callback uses it.
     */
    val visibleObserver = FragmentVisibleObserver(this)
}
