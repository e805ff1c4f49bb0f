package com.chuanglan.shanyan_sdk

import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.live.dutch.AuctionCatalogueAdapter
import com.zentarex.yj.search.SearchVM

/**
 * Loads paged auction catalogue results for the current search keyword and categoryId into one
 * adapter, and acts as the listener of its own SearchVM.
 */
class LiveSearchViewModel : BaseListViewModel<LiveRepository>(), SearchVM.SearchListener {
    override var searchVM = SearchVM(this)
    val adapter = AuctionCatalogueAdapter(this, false)
    var categoryId = 0

    override fun provideAdapter(): BaseAdapter2<*> = adapter

    override suspend fun loadData(refresh: Boolean) {
        // The !! throws if the keyword is null.
        val key = searchVM.keyword.get()!! as String
        // A blank keyword returns before any request, and the adapter is left untouched.
        if (key.isBlank()) return

        adapter.autoLoad = refresh
        val rsp = service.reqDutchGoodsList(categoryId, adapter.nextPageIndex, key)
        adapter.onLoadResult(rsp.isSuccess, rsp.data?.list)
    }

}
