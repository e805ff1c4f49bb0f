package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookInfo

/**
 * The hot books list: one page, the ranking as the server sends it.
 */
class HotBooksListViewModel : BaseListViewModel<MallRepository>() {
    private val books = BindingListAdapter<BookInfo>(this)

    fun getBooks(): BindingListAdapter<BookInfo> = books

    override suspend fun loadData(refresh: Boolean) {
        books.setAutoLoad(refresh)
        val status = service.reqHotBooks(ReqEntity<Void>())
        // On failure the list keeps what it showed.
        if (status != null && status.isSuccess) {
            books.setLoadedData(status.data?.list, false)
        }
    }
}
