/*
 * Loads pages of WTPMeeting items, 20 per request, into a BindingListAdapter. The adapter supplies
 * the next page number and takes the result, while pageIndex is passed as the first request
 * argument.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.WTPMeeting

class WtpMeetingListViewModel : BaseListViewModel<AuctionRepository>() {

    private val meetingList: BindingListAdapter<WTPMeeting>
    /**
     * Defaults to 0 and changes only through setPageIndex, which affects the next load.
     */
    private var pageIndex: Int = 0

    init {
        meetingList = BindingListAdapter(this)
    }

    override suspend fun loadData(refresh: Boolean) {
        meetingList.setAutoLoad(refresh)
        var response =
            service.reqWTPMeetingList(pageIndex, meetingList.nextPageIndex, 20)
        meetingList.onLoadResult(response.isSuccess, response.data?.list)
    }

    fun getMeetingList(): BindingListAdapter<WTPMeeting> {
        return meetingList
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
