/*
 * Fetches auction pages for pager: each load passes refresh to it, requests its next page index,
 * and hands back success and list.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository

class AuctionListViewModel : BaseListViewModel<AuctionRepository>() {
    val pager = CounterShopAdapter(this)

    override suspend fun loadData(refresh: Boolean) {
        pager.setAutoLoad(refresh)
        val resp = service.reqAuctionList(pager.nextPageIndex)
        pager.onLoadResult(resp.isSuccess, resp.data?.list)
    }
}
