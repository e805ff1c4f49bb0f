/*
 * Loads a page of ten undelivered orders for the cached user id, starting at the adapter's next
 * page index, then gives the buyer list to the adapter or signals failure.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.UserCache
import com.zentarex.yj.order.OrderRepository

class BuyerOrderListPresenter : BaseListViewModel<OrderRepository>() {
    val adapter = BatchOrderAdapter(this)

    override suspend fun loadData(refresh: Boolean) {
        adapter.autoLoad = refresh
        val entity = service.reqUnDeliveryOrderList(UserCache.mUserCache.getUserId(), adapter.nextPageIndex, 10)
        if (entity.isSuccess()) {
            adapter.setGroupedData(entity.data!!.buyerList)
        } else {
            adapter.onLoadFailed()
        }
    }
}
