package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionListBean

/**
 * The user's own bids ("竞拍记录"), 20 a page: k sets the auction status, l the goods type
 * (-1 all, 0 auctions, 1 youpin) and m the category or year filter; the page calls onRefresh
 * after changing them.
 */
class MyBidRecordsViewModel : BaseListViewModel<AuctionRepository>() {
    var type = 0
    var year = 0
    var status = 0
    private val records = RcmdDelegateAdapter<AuctionListBean>(this)

    fun j(): RcmdDelegateAdapter<AuctionListBean> = records

    fun k(status: Int) {
        this.status = status
    }

    fun l(type: Int) {
        this.type = type
    }

    fun m(year: Int) {
        this.year = year
    }

    override suspend fun loadData(refresh: Boolean) {
        records.setAutoLoad(refresh)
        val response = service.reqMyBidRecords(year, status, type, records.nextPageIndex, 20)
        records.onLoadResult(response.isSuccess, response.data)
    }
}
