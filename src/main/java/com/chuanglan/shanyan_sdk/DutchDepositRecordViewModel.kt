/*
 * Loads deposit records of one live into records, one page per loadData call. liveId is 0 until
 * set and is sent with every request.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.RechargeRecordBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository

/**
 * A Dutch live's frozen-deposit records (deposit used by goods), page by page.
 */
class DutchDepositRecordViewModel : BaseListViewModel<LiveRepository>() {
    var liveId = 0

    val records = BindingListAdapter<RechargeRecordBean>(this, R.layout.list_deposit_record)

    override suspend fun loadData(refresh: Boolean) {
        records.autoLoad = refresh
        // Asks for nextPageIndex, then passes the success flag and the list to onLoadResult; the
        // list is null when the response carries no data.
        service.reqDutchDepositGoodsRecord(liveId, records.nextPageIndex).apply {
            records.onLoadResult(isSuccess, data?.list)
        }
    }
}
