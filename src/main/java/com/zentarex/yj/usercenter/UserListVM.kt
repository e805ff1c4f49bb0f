/*
 * Loads a user's UGC list page by page into loadMoreAdapter, then tags rows with month headers.
 * When keyword is non-empty it runs a search instead of the plain list. The adapter drives paging:
 * it calls back into this view model as its load-more listener and supplies the next page index.
 */
package com.zentarex.yj.usercenter

import com.chuanglan.shanyan_sdk.CircleAdapter
import com.chuanglan.shanyan_sdk.EventLiveData
import com.chuanglan.shanyan_sdk.BaseListViewModel

class UserListVM : BaseListViewModel<UserRepository>() {
    var userId = 0

    val dataList = EventLiveData()

    val loadMoreAdapter = CircleAdapter(dataList, true)

    var keyword: String = ""

    init {
        loadMoreAdapter.setOnLoadMoreListener(this)
    }


    override suspend fun loadData(loadMore: Boolean) {
        loadMoreAdapter.setAutoLoad(loadMore)

        val listEntity =
            if (keyword.isNotEmpty()) {
                // 实现搜索
                service.searchUserUgcList(userId, keyword, loadMoreAdapter.getNextPageIndex())
            } else {
                service.reqUserUgcList(userId, loadMoreAdapter.getNextPageIndex())
            }
        // Headers are set after onLoadResult so that items already holds the new page, and a
        // refresh clears the old headers first. Every item whose stripped yearMonth is six
        // characters gets a header at its adapter position: item 3 with one header row goes at 4.
        loadMoreAdapter.onLoadResult(listEntity.isSuccess, listEntity.data)
        // The first row of each publishing month carries that month's header ("2024-05" -> "202405").
        if (!loadMore) loadMoreAdapter.clearMonthHeaders()
        loadMoreAdapter.items.forEachIndexed { i, bean ->
            val ym = bean.yearMonth.replace("-", "")
            if (ym.length == 6) loadMoreAdapter.putMonthHeader(i + loadMoreAdapter.headerCount, ym)
        }
    }

}
