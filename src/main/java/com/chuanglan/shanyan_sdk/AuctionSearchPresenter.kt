package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean

/**
 * Searches the auction meetings' lots for a keyword, 20 a page. The page gives the row layout and
 * binding through listAdapter().setSelectionConfig.
 */
class AuctionSearchPresenter : BaseListViewModel<AuctionRepository>() {
    private val adapter = BindingListAdapter<AuctionGroupGoodsListBean>(this)
    private var keyword: String = ""

    fun listAdapter(): BindingListAdapter<AuctionGroupGoodsListBean> = adapter

    fun currentKeyword(): String = keyword

    fun updateKeyword(key: String) {
        keyword = key
    }

    /** Searches for key from the first page. */
    fun search(key: String) {
        keyword = key
        requestData(true)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = service.searchMeetingGoods(keyword, adapter.nextPageIndex, 20)
        adapter.onLoadResult(res.isSuccess, res.data)
    }
}
