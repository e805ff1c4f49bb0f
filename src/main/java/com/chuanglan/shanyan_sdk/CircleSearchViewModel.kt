/*
 * Drives a search list of circle posts. The keyword comes from the shared searchVM, and each load
 * calls searchUGC and hands the result to one adapter, which also requests further pages through
 * its load-more listener.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.search.SearchVM

/**
 * 类描述：圈子搜索
 */
class CircleSearchViewModel : BaseListViewModel<CircleRepository>(), SearchVM.SearchListener {

    override lateinit var searchVM: SearchVM
    var page = 0

    val items = EventLiveData()
    val loadMoreAdapter = CircleAdapter(items, false).apply {
        setOnLoadMoreListener(this@CircleSearchViewModel)
    }

    override suspend fun loadData(isRefresh: Boolean) {
        val key = searchVM.keyword.get()!!
        // An empty keyword sends no request, and a load-more still reports an empty, final result.
        if (key.isEmpty()) {
            if (!isRefresh) {
                loadMoreAdapter.setLoadedData(emptyList(), false)
            }
            return
        }

        loadMoreAdapter.setAutoLoad(isRefresh)

        val resp = service.searchUGC(page, key, loadMoreAdapter.getNextPageIndex())
        loadMoreAdapter.onLoadResult(resp.isSuccess(), resp.data)
    }

    override fun provideAdapter(): BaseAdapter2<*> {
        return loadMoreAdapter
    }

}
