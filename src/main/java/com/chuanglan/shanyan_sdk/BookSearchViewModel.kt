/*
 * Pages book search results for the stored keyword into a bound list adapter.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookInfo

class BookSearchViewModel : BaseListViewModel<MallRepository>() {
    val bookList = BindingListAdapter<BookInfo>(this)
    var searchType = 0
    var keyword = ""


    override suspend fun loadData(refresh: Boolean) {
        bookList.setAutoLoad(refresh)
        val repo = service
        val entity = repo.reqSearchBook(
            keyword,
            bookList.nextPageIndex, 20
        )
        val listBean = entity.data
        // A null data payload passes a null list along with the success flag.
        bookList.onLoadResult(entity.isSuccess, listBean?.list)
    }

    fun search(searchType: Int, keyword: String) {
        // Both fields are set before onRefresh so the reload reads the new keyword.
        this.searchType = searchType
        this.keyword = keyword
        onRefresh()
    }


}
