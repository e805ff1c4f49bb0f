package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.GMarketStall

/**
 * Stalls of the ghost market whose name or goods match the search word, page by page in the
 * default order.
 */
class StallSearchViewModel : BaseListViewModel<MallRepository>() {
    private var keyword = ""

    private val stalls = BindingListAdapter<GMarketStall>(this, R.layout.list_gmarket_stall)

    /** The search word; the next refresh uses it. */
    fun setKeyword(word: String) {
        keyword = word
    }

    fun listAdapter(): BindingListAdapter<GMarketStall> = stalls

    override suspend fun loadData(refresh: Boolean) {
        stalls.setAutoLoad(refresh)
        val res = service.searchGMarketStall(stalls.getNextPageIndex(), keyword, "")
        stalls.onLoadResult(res?.isSuccess == true, res?.data?.list)
    }
}
