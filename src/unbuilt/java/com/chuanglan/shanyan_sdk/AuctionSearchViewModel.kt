/*
 * Runs auction keyword searches. searchByKey stores the keyword and calls loadData with refresh
 * set to true inside viewModelScope. loadData fills an AucListReq from the current filter, order
 * type and paginator page, then gives the response back to the paginator.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import kotlinx.coroutines.launch

class AuctionSearchViewModel : SearchViewModel() {

    private val paginator: LatestAuctionAdapter

    init {
        service = ServiceLocator.getService(AuctionRepository::class.java)
        paginator = LatestAuctionAdapter(this)
    }

    fun getPaginator(): LatestAuctionAdapter {
        return paginator
    }

    fun searchByKey(key: String) {
        viewModelScope.launch {
            setKeyword(key)
            loadData(true)
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        // With an empty keyword, no request is made and the paginator is not touched.
        if (getKeyword().isEmpty())
            return

        paginator.prepareLoad(refresh)
        // A filter request, when one exists, is modified in place rather than copied.
        val req = getFilterReq() ?: AucListReq()
        req.orderType = getOrderType()
        req.pgNo = paginator.getPageNo()
        req.searchType = "auction"
        req.searchValue = getKeyword()
        val response = service.searchGoods(ReqEntity(req))
        paginator.onLoadResult(response.isSuccess, response.data)
    }
}
