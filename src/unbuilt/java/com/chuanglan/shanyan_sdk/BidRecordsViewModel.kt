/*
 * Pages the user's bid records, filtered by year, status and type at 20 per page; once the adapter
 * reports no more records, load-more requests fill in recommendations instead.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionListBean
import kotlinx.coroutines.delay

class BidRecordsViewModel : BaseListViewModel<AuctionRepository>() {
    var type = 0
    var year = 0
    var status = 0
    val records: LoadMoreListAdapter<AuctionListBean> = LoadMoreListAdapter(this, 2)

    override suspend fun loadData(refresh: Boolean) {
        records.setAutoLoad(refresh)
        if(!refresh && !records.hasMore()) {
            // When live reminders are off, no request is made and an empty recommendation result
            // is delivered after a 100 ms delay.
            if(!AppCommonUtils.isLiveReminderEnabled()){
                delay(100)
                records.onRecommendResult(true, emptyList())
            }else{
                val response = AuctionDataRepository.getPersonalGoods(0,records.pageIndex)
                records.onRecommendResult(response.isSuccess, response.data?.list)
            }
        }else {
            val response = service.reqMyBidRecords(year, status, type, records.nextPageIndex, 20)
            records.onLoadResult(response.isSuccess, response.data)
        }
    }
}
