package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean

/**
 * The other lots of an auction's session, 20 a page, for the lot's "same session" page. The page
 * gives the row layout and binding through adapter.setSelectionConfig.
 */
class AuctionGroupGoodsPresenter : BaseListViewModel<AuctionRepository>() {
    val adapter = BindingListAdapter<AuctionGroupGoodsListBean>(this)
    var type = 1
    var auctionId = 0

    /** Starts loading the session of the given lot. */
    fun init(type: Int, bean: AuctionBean) {
        this.type = type
        this.auctionId = bean.id
        requestData(true)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = service.reqSameGroupGoods(auctionId, adapter.nextPageIndex, 20)
        adapter.onLoadResult(res.isSuccess, res.data)
    }
}
