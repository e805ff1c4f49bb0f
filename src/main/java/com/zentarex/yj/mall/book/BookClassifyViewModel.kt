/*
 * Loads book classifies from the service, drops those with no children, and gives the same list to
 * both the tab adapter and the list adapter. It also selects the first tab when there is one. A
 * failed request only notifies the list adapter, while the click hooks open the search and
 * book-list screens.
 */
package com.zentarex.yj.mall.book

import android.view.View
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookClassify

class BookClassifyViewModel : BaseListViewModel<MallRepository>() {
    val tabAdapter = BindingListAdapter<BookClassify>(this)
    val listAdapter = BindingListAdapter<BookClassify>(this)

    val searchClickListener = View.OnClickListener {
        startActivity(SearchBookActivity.createIntent())
    }

    override suspend fun loadData(refresh: Boolean) {
        tabAdapter.setAutoLoad(refresh)
        listAdapter.setAutoLoad(refresh)
        val data = service.reqBookClassify(1)
        if (data.isSuccess) {
            showError(false)
            // keep only classifies that have children
            val list = data.data?.list?.filterTo(ArrayList()) {
                !it.childList.isNullOrEmpty()
            } ?: ArrayList<BookClassify>()
            tabAdapter.setLoadedData(list, false)
            // The tab data is set first, and only a non-empty list is selected from, since list[0]
            // would throw on an empty one.
            if (list!!.isNotEmpty()) {
                tabAdapter.select(list[0])
            }
            listAdapter.setLoadedData(list, false)
        } else {
            // On failure tabAdapter is not touched, so it keeps whatever data it held before.
            listAdapter.onLoadFailed()
        }
    }

    fun openBookList(item: BookClassify) {
        startActivity(BookListActivity.createIntent(item))
    }
}
