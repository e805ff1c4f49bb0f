package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository

/**
 * The shop tab of the resale search: shops matching the keyword, 20 a page. The keyword is
 * set first and read by the next load.
 */
class SearchResultVM : BaseListViewModel<AuctionRepository>() {
    val adapter = ShopListAdapter(this, "search")
    private var keyword = ""

    fun updateKeyword(word: String) {
        keyword = word
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val resp = service.searchShop(keyword, adapter.nextPageIndex)
        adapter.onLoadResult(resp.isSuccess, resp.data)
    }
}
