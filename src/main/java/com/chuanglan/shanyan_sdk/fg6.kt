package com.chuanglan.shanyan_sdk

import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookInfo

/**
 * The books that match the search word, page by page.
 */
class fg6 : BaseListViewModel<MallRepository>() {
    val adapter = BindingListAdapter<BookInfo>(this)
    var keyword = ""
        private set

    fun search(word: String) {
        keyword = word
        onRefresh()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = service.reqSearchBook(keyword, adapter.getNextPageIndex(), adapter.pageSize)
        adapter.onLoadResult(res.isSuccess, res.data?.list)
    }
}
