/*
 * Loads pages of blank card beans for categoryId into pagedList; a refresh turns on autoLoad and
 * updates total, keeping the old total when the response carries no data.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.FidelityCardBean

class FidelityCardViewModel : BaseListViewModel<AuctionRepository>() {

    val pagedList: BindingListAdapter<FidelityCardBean> = BindingListAdapter(this)
    var categoryId: Int = 0
    var total: Int = 0
        private set

    override suspend fun loadData(refresh: Boolean) {
        pagedList.autoLoad = refresh
        service.reqBlankCardList(categoryId, pagedList.nextPageIndex).run {
            if (refresh) {
                total = data?.total ?: total
            }
            pagedList.onLoadResult(isSuccess, data?.list)
        }
    }
}
