package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.home.AuctionListAdapter

/**
 * View model of the rcmd RecommendFragment: the goods recommended for a category (i), next to an
 * auction (g) of a kind (h, "superior_products" or "resell"), page by page (the personal-goods
 * list). a() loads the first page.
 */
class RecommendGoodsViewModel : BaseListViewModel<AuctionRepository>() {
    private var classifyId = 0
    private var auctionId: Int? = null
    private var auctionType: String? = null
    private val adapter = AuctionListAdapter(this).apply { updateEventInfo(PageSource.RecList) }

    fun b(): AuctionListAdapter = adapter

    fun i(classifyId: Int) {
        this.classifyId = classifyId
    }

    fun g(auctionId: Int) {
        this.auctionId = auctionId
    }

    fun h(auctionType: String) {
        this.auctionType = auctionType
    }

    fun a() {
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
