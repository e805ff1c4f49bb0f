/*
 * Loads pages of bid limits for one meeting into a list adapter, twenty rows per request.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.MeetingBidLimit

class BidLimitViewModel : BaseListViewModel<AuctionRepository>() {

    val pager = BindingListAdapter<MeetingBidLimit>(this)

    /**
     * Read by every loadData call and stays 0 unless set before loading.
     */
    var meetingId = 0

    override suspend fun loadData(refresh: Boolean) {
        pager.autoLoad = refresh

        val data = service.reqMeetingBidLimit(meetingId, pager.nextPageIndex, 20)
        pager.onLoadResult(data.isSuccess, data.data?.list)
    }


}
