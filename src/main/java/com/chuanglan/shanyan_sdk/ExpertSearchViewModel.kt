package com.chuanglan.shanyan_sdk

import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.search.SearchVM

/**
 * The experts whose names match the search bar's word, page by page. Nothing is asked for while
 * the word is empty.
 */
class ExpertSearchViewModel : BaseListViewModel<AppreRepository>(), SearchVM.SearchListener {
    override lateinit var searchVM: SearchVM

    val adapter = RecommendExpertHolderAdapter(this)

    override suspend fun loadData(refresh: Boolean) {
        val word = searchVM.keyword.get()
        if (word.isNullOrEmpty()) {
            return
        }
        adapter.setAutoLoad(refresh)
        val res = service.searchExpert(word, adapter.getNextPageIndex())
        adapter.onLoadResult(res.isSuccess, res.data)
    }

    override fun provideAdapter(): BaseAdapter2<*> = adapter
}
