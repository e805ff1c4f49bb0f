/*
 * Drives a paged list of auction meetings filtered by location, with banners and ads shown in the
 * same adapter. Each load builds its query from the one mutable request object, the selected sort
 * type and the adapter's next page index. Results come back through a ResponseObserver callback
 * that carries the refresh flag as its payload. The filter fragment is given the current request,
 * and setRequest swaps in a new request and refreshes. Follow toggling changes the adapter's items
 * only after the server reports success.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import com.zentarex.yj.common.bean.auction.MeetingListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.utils.SortType
import com.zentarex.yj.config.AuctionService
import com.zentarex.yj.config.UserService
import com.zentarex.yj.offlineLiveauction.global.AuctionCalendarAct
import com.zentarex.yj.search.SearchActivity
import kotlinx.coroutines.launch

class MeetingListViewModel : BaseListViewModel<AuctionService>() {

    val adapter = AuctionMeetingAdapter2(this, true)
    val sortTypes = mutableListOf<SortType>()
    /**
     * Stores the view id of the selected sort type, not its index. loadData looks the type up by
     * this id.
     */
    val selectedViewId = ObservableField<Int>(0)
    val loading = ObservableField(false)
    private var request = MeetingListReq()

    init {
        sortTypes.add(SortType("综合", null, R.id.check1))
        sortTypes.add(SortType("国内拍卖", "home", R.id.check2))
        sortTypes.add(SortType("全球拍卖", "foreign", R.id.check3))
        // The default selection is the first sort type, whose location value is null.
        selectedViewId.set(sortTypes[0].viewId)
        AuctionDataRepository.preloadCurrencyList()
    }

    fun loadAuctionMeetings() {
        viewModelScope.launch {
            val list = AuctionDataRepository.getBanners(15)
            val ads = AuctionDataRepository.getAdsList("haitao")
            // The adapter is updated when at least one of the two results exists, so it may
            // receive one null argument.
            if (list != null || ads != null) {
                adapter.setBannersAndAds(list, ads)
            }
        }
    }

    fun selectSort(position: Int) {
        // Out-of-range positions are ignored and the current selection stays as it is.
        if (position in sortTypes.indices) {
            selectedViewId.set(sortTypes[position].viewId)
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        if (refresh) {
            // Banners load in their own coroutine, alongside the list request, and only on
            // refresh.
            loadAuctionMeetings()
        }
        adapter.isAutoLoad = refresh
        val request = this.request
        // first throws if no sort type has the selected id.
        val type = sortTypes.first { it.viewId == selectedViewId.get() }
        // For example, selecting position 2 sets location to "foreign".
        request.location = type.value
        request.pgNo = adapter.getNextPageIndex()
        service.reqOuterMeetingList(ReqEntity(request))
            .subscribe(object : ResponseObserver<AuctionMeetingList>(this) {
                override fun onResult(data: AuctionMeetingList?, failCode: Int) {
                    // Every returned item is marked as an outer meeting before the adapter
                    // receives it.
                    data?.list?.forEach { it.tOuterMeeting = true }
                    // Restores the refresh flag of the request this response belongs to, even if a
                    // later load has changed isAutoLoad since then.
                    this@MeetingListViewModel.adapter.isAutoLoad = payload as Boolean
                    if (failCode == 0) {
                        this@MeetingListViewModel.adapter.onLoadSuccess(data?.list)
                    } else {
                        this@MeetingListViewModel.adapter.onLoadFailed()
                    }
                    // Loading is cleared on both success and failure.
                    this@MeetingListViewModel.loading.set(false)
                }
            }.setShowProgress(refresh).setPayload(refresh))
    }

    val onRefreshClick = View.OnClickListener { onRefresh() }

    val onSortClick = View.OnClickListener {
        showFragment(MeetingFilterFactory.of(request))
    }

    val onSearchClick = View.OnClickListener {
        startActivity(SearchActivity.createIntent(4))
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnMeetingSearch))
    }

    val onCalendarClick = View.OnClickListener {
        startActivity(AuctionCalendarAct.createIntent())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnMeetingCalendar))
    }

    fun toggleFollow(item: AuctionMeetingList.Bean) {
        // The state is captured before the call: it sends 0 when the meeting is already followed
        // and 1 otherwise, then flips the captured value.
        val isFollow = item.isFollowed
        ServiceLocator.getService(UserService::class.java).reqFollowAnchor(item.userId, if (isFollow) 0 else 1)
                .subscribe(object : ResponseObserver<JsonObject>() {
                    override fun onResult(data: JsonObject?, failCode: Int) {
                        if (failCode == 0) {
                            val items = adapter.items
                            // Every item with the same userId is flipped and redrawn, not just the
                            // one that was tapped.
                            items.forEach {
                                if (item.userId == it.userId) {
                                    it.setFollow(!isFollow)
                                    this@MeetingListViewModel.adapter.notifyItemChanged(this@MeetingListViewModel.adapter.indexOfItem(it))
                                }
                            }
                        }
                    }
                })
    }

    fun setRequest(request: MeetingListReq?) {
        // A null argument resets the request to defaults, and the refresh reloads the list with
        // the new filter.
        this.request = request ?: MeetingListReq()
        onRefresh()
    }

}
