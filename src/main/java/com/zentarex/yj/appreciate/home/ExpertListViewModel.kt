/*
 * Loads recommended experts page by page for one classification. changeClassifyId sets the id and
 * starts a refresh load, and the adapter asks for further pages through onLoadMoreRequested. Each
 * load requests the adapter's next page index, tags every returned expert with classifyId, and
 * passes the list to adapter.onLoadSuccess.
 */
package com.zentarex.yj.appreciate.home

import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.RecommendExpertHolderAdapter
import kotlinx.coroutines.launch

class ExpertListViewModel : ServiceHolder<AppreRepository>(), OnLoadMoreListener {
    /**
     * Read at request time by every load; it stays 0 until changeClassifyId is called.
     */
    var classifyId = 0

    val adapter = RecommendExpertHolderAdapter(this)

    init {
        // Registered here so the adapter's load-more requests come back to loadExperts(false).
        adapter.setOnLoadMoreListener(this)
    }

    fun loadExperts(refresh: Boolean) {
        viewModelScope.launch {
            adapter.setAutoLoad(refresh)
            // A failed response is dropped without telling the adapter.
            service.reqRcmdExperts(classifyId, adapter.getNextPageIndex()).takeIf { it.isSuccess }?.let {
                it.data?.list?.forEach { expert ->
                    expert.classfyId = classifyId
                }
                adapter.onLoadSuccess(it.data?.list)
            }
        }
    }

    /**
     * 设置大分类id，并加载新的专家列表
     */
    fun changeClassifyId(id: Int) {
        // Set before loading so the refresh request uses the new id.
        classifyId = id
        loadExperts(true)
    }

    override fun onLoadMoreRequested() {
        loadExperts(false)
    }
}
