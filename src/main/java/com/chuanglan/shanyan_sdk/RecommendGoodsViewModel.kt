package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.home.AuctionListAdapter

/**
 * View model of the rcmd RecommendFragment: the goods recommended for a category (setClassifyId), next to an
 * auction (setAuctionId) of a kind (setAuctionType, "superior_products" or "resell"), page by page (the personal-goods
 * list). loadFirstPage() loads the first page.
 */
class RecommendGoodsViewModel : BaseListViewModel<AuctionRepository>() {
    private var classifyId = 0
    private var auctionId: Int? = null
    private var auctionType: String? = null
    private val adapter = AuctionListAdapter(this).apply { updateEventInfo(PageSource.RecList) }

    fun listAdapter(): AuctionListAdapter = adapter

    fun setClassifyId(classifyId: Int) {
        this.classifyId = classifyId
    }

    fun setAuctionId(auctionId: Int) {
        this.auctionId = auctionId
    }

    fun setAuctionType(auctionType: String) {
        this.auctionType = auctionType
    }

    fun loadFirstPage() {
        loadInitial()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = AuctionDataRepository.getPersonalGoods(
            classifyId, adapter.nextPageIndex, auctionId, auctionType, reqPage = adapter.eventInfo.sourcePage
        )
        adapter.onLoadResult(res.isSuccess, res.data?.list)
    }
}
