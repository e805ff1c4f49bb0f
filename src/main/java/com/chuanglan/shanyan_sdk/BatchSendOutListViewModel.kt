package com.chuanglan.shanyan_sdk

import com.zentarex.yj.order.OrderRepository

/**
 * Written stand-in for BatchSendOutActivity's view model (the screen runs on the first commit's
 * BatchShipViewModel): the seller's orders waiting to be sent, grouped by buyer.
 * Tapping a row selects it (BatchOrderAdapter).
 */
class BatchSendOutListViewModel : BaseListViewModel<OrderRepository>() {
    private val adapter = BatchOrderAdapter(this)
    private var sellerUserId = 0

    /** The seller whose orders are listed. */
    fun bindSeller(uid: Int) {
        sellerUserId = uid
    }

    fun orderAdapter(): BatchOrderAdapter = adapter

    override suspend fun loadData(refresh: Boolean) {
        adapter.autoLoad = refresh
        val entity = service.reqUnDeliveryOrderList(sellerUserId, adapter.nextPageIndex, 10)
        if (entity.isSuccess()) {
            adapter.setGroupedData(entity.data!!.buyerList)
        } else {
            adapter.onLoadFailed()
        }
    }
}
