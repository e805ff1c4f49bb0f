/*
 * search keeps the word and refreshes; loadData queries the repository with parentId and that
 * keyword, then gives the adapter either the result or a load failure.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.SearchBookClassify

/**
 * The classes under parentId whose names match the search word, all on one page.
 */
class ClassifySearchViewModel : BaseListViewModel<MallRepository>() {
    val adapter = BindingListAdapter<SearchBookClassify>(this)
    var parentId = 0
    var keyword = ""
        private set

    fun search(word: String) {
        keyword = word
        onRefresh()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(true)
        val res = service.reqSearchClassify(parentId, keyword)
        if (res.isSuccess) {
            // False marks that no later page exists; a null list goes through as given.
            adapter.setLoadedData(res.data?.list, false)
        } else {
            adapter.onLoadFailed()
        }
    }
}
