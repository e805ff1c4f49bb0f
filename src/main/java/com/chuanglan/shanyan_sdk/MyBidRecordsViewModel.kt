package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionListBean

/**
 * The user's own bids ("竞拍记录"), 20 a page: filterStatus sets the auction status, filterType the goods type
 * (-1 all, 0 auctions, 1 youpin) and filterYear the category or year filter; the page calls onRefresh
 * after changing them.
 */
class MyBidRecordsViewModel : BaseListViewModel<AuctionRepository>() {
    var type = 0
    var year = 0
    var status = 0
    private val records = RcmdDelegateAdapter<AuctionListBean>(this)

    fun listAdapter(): RcmdDelegateAdapter<AuctionListBean> = records

    fun filterStatus(status: Int) {
        this.status = status
    }

    fun filterType(type: Int) {
        this.type = type
    }

    fun filterYear(year: Int) {
        this.year = year
    }

    override suspend fun loadData(refresh: Boolean) {
        records.setAutoLoad(refresh)
        val response = service.reqMyBidRecords(year, status, type, records.nextPageIndex, 20)
        records.onLoadResult(response.isSuccess, response.data)
    }
}
