/*
 * Loads finished auctions into an adapter one page at a time. Refresh and load-more both go
 * through loadData, which asks the service for the adapter's next page index and hands the result
 * or the failure back to the adapter.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.home.AuctionListAdapter
import kotlinx.coroutines.launch

class AuctionListViewModel2 : ServiceHolder<AuctionRepository>(), OnLoadMoreListener {
    val adapter = AuctionListAdapter(this).apply { pageSize = 20 }
    /**
     * A cap on the number of pages, separate from the adapter's page size of 20.
     */
    private val pageSize = 2

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun refresh() {
        loadData(true)
    }

    fun loadData(c: Boolean) {
        viewModelScope.launch {
            adapter.setAutoLoad(c)
            val req = AucListReq()
            req.orderType = "over"
            req.pgNo = adapter.nextPageIndex
            req.youpin = 1
            req.from = "taskDetail"
            val res = service.reqAuctionList(ReqEntity(req))
            if (res.isSuccess) {
                val dataSize = res.data!!.size
                // More pages are allowed only when a full page came back and the adapter's
                // pageIndex is still below 2. For example, 20 items at pageIndex 1 allow more,
                // while 15 items, or any count at pageIndex 2, end the list.
                adapter.setLoadedData(
                    res.data,
                    !(dataSize < adapter.pageSize || adapter.pageIndex >= pageSize)
                )
            } else {
                adapter.onLoadFailed()
            }
        }
    }


    override fun onLoadMoreRequested() {
        loadData(false)
    }

}
