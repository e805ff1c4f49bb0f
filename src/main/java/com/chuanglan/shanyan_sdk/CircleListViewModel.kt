/*
 * Loads circle items page by page into an adapter that also serves as its own load-more listener.
 * Call setPaging before loading, because both values start at 0.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository

class CircleListViewModel : BaseListViewModel<CircleRepository>() {
    val items = EventLiveData()
    val adapter = CircleAdapter(items, false).apply {
        setOnLoadMoreListener(this@CircleListViewModel)
    }

    private var pageNum = 0
    private var pageSize = 0


    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        // The page index comes from the adapter. When the request fails, the list may be null.
        val resp = service.reqUGCList2(pageNum, pageSize, adapter.nextPageIndex)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
    }

    fun setPaging(pageNum: Int, pageSize: Int) {
        this.pageNum = pageNum
        this.pageSize = pageSize
    }
}
