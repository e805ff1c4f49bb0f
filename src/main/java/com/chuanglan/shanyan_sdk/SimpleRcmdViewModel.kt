package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookInfo

/**
 * View model of SimpleRcmdFragment (类似商品): the books similar to one book (bindBook), page by page; a
 * tap opens the book. loadFirstPage() loads the first page.
 */
class SimpleRcmdViewModel : BaseListViewModel<MallRepository>() {
    private var bookId = 0
    private val adapter = BindingListAdapter<BookInfo>(this, R.layout.list_book).apply {
        setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book) {
            override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, i: Int) {
                holder.setOnItemClickListener {
                    startActivity(MallGoodsDetailActivity.createIntent(adp.getItem2(i).id))
                }
            }
        })
    }

    fun bookAdapter(): BindingListAdapter<BookInfo> = adapter

    fun bindBook(bookId: Int) {
        this.bookId = bookId
    }

    fun loadFirstPage() {
        loadInitial()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = service.reqSimilarBook(bookId, adapter.nextPageIndex, adapter.pageSize)
        adapter.onLoadResult(res.isSuccess, res.data?.list)
    }
}
