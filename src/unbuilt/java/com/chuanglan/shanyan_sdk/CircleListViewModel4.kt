/*
 * Loads pages of UGC posts for filterId into a list adapter, which calls back through
 * onLoadMoreRequested for the next page. Posts whose ids filterVM rejects are dropped before they
 * reach the adapter. updateFilter changes the id and reloads from the start.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope

import com.norvonor.recycler.OnLoadMoreListener
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.ugc.UGCBean

import kotlinx.coroutines.launch

class CircleListViewModel4 : ServiceHolder<CircleRepository>(), OnLoadMoreListener {
    override fun onLoadMoreRequested() {
        loadList(false)
    }

    var filterId = 0
    val itemSource = EventLiveData()

    val listAdapter = BindingListAdapter<UGCBean>(itemSource).also {
        it.onLoadMoreListener = this
    }

    fun loadList(refresh: Boolean) {
        viewModelScope.launch {
            listAdapter.autoLoad = refresh
            val rsp = service.getUgcList(filterId, listAdapter.nextPageIndex)
            // The filter is reset only after a successful refresh, so a failed refresh keeps the
            // current filter state.
            if (rsp.isSuccess && refresh) filterVM.reset()
            listAdapter.onLoadResult(rsp.isSuccess, rsp.data?.list?.filter { filterVM.accept(it.id) })
        }
    }

    fun updateFilter(filterId: Int) {
        this.filterId = filterId
        loadList(true)
    }

    /**
     * This is initialised after listAdapter, so loadList must not run while the object is still
     * being constructed.
     */
    val filterVM = IdFilter()
}
