package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.home.AuctionListAdapter

/**
 * View model of GuessLikeFragment: the goods recommended to the user across all categories, page
 * by page (the personal-goods list). loadFirstPage() loads the first page.
 */
class GuessLikeViewModel : BaseListViewModel<AuctionRepository>() {
    private val adapter = AuctionListAdapter(this).apply { updateEventInfo(PageSource.RecList) }

    fun listAdapter(): AuctionListAdapter = adapter

    fun loadFirstPage() {
        loadInitial()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = AuctionDataRepository.getPersonalGoods(0, adapter.nextPageIndex)
        adapter.onLoadResult(res.isSuccess, res.data?.list)
    }
}
