/*
 * Loads deposit records page by page from the live repository into a bound list adapter that
 * tracks paging.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.RechargeRecordBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository

class DepositRecordViewModel : BaseListViewModel<LiveRepository>() {

    var pageIndex: Int = 0
    val records = BindingListAdapter<RechargeRecordBean>(this, R.layout.list_deposit_record)
    override suspend fun loadData(refresh:Boolean){
        records.autoLoad = refresh
        service.reqDutchDepositRecord(pageIndex, records.nextPageIndex).apply {
            // The success flag and the list go to the adapter together; the list is null when data
            // is missing.
            records.onLoadResult(isSuccess, data?.list)
        }
    }

}
