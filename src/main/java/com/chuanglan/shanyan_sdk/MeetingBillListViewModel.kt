package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.MeetingBill

/**
 * The user's auction-meeting bills, page by page.
 */
class MeetingBillListViewModel : BaseListViewModel<AuctionRepository>() {
    private val bills = BindingListAdapter<MeetingBill>(this, R.layout.list_global_bill)

    fun billAdapter(): BindingListAdapter<MeetingBill> = bills

    override suspend fun loadData(refresh: Boolean) {
        bills.setAutoLoad(refresh)
        val res = service.reqBillList(bills.getNextPageIndex(), 20)
        bills.onLoadResult(res.isSuccess, res.data?.list)
    }
}
