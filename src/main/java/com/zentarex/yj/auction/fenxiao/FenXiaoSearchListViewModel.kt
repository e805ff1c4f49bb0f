/*
 * Pages shop search results: loadData fetches the pager's next page for the keyword and reports
 * the outcome back, and load-more launches a non-refresh load.
 */
package com.zentarex.yj.auction.fenxiao

import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShopListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import kotlinx.coroutines.launch

class FenXiaoSearchListViewModel : BaseListViewModel<FenXiaoRepo>() {

    val pager = ShopListAdapter(this, "fxsearch")

    /**
     * Read on every load, so set it before a refresh.
     */
    var keyword = ""

    override suspend fun loadData(refresh: Boolean) {
        pager.setAutoLoad(refresh)
        val result = service.reqSearchShop(keyword, pager.nextPageIndex)
        pager.onLoadResult(result.isSuccess, result.data?.list)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        viewModelScope.launch {
            loadData(false)
        }
    }
}
