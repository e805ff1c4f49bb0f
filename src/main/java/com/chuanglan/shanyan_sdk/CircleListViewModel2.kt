/*
 * Paged loader for the circle list. setPaging stores the two values sent with every request, and
 * both stay 0 until it is called. loadData asks the repository for the adapter's next page and
 * hands the outcome back to the adapter. The adapter calls onLoadMoreRequested when it needs more,
 * which loads again without refresh.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import com.zentarex.yj.circle.CircleRepository
import kotlinx.coroutines.launch

class CircleListViewModel2: ServiceHolder<CircleRepository>(), OnLoadMoreListener {
    var pageIndex: Int = 0
        private set
    var pageSize: Int = 0
        private set

    val dataList = EventLiveData()
    val adapter = CircleAdapter(dataList, false)
    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun loadData(refresh: Boolean) {
        viewModelScope.launch {
            // autoLoad follows the refresh flag, and load-more requests always pass false.
            adapter.autoLoad = refresh
            val ret = service.reqUGCList2(pageIndex, pageSize, adapter.nextPageIndex)
            // On failure, isSuccess is false and the list may be null. The adapter receives both
            // as they are.
            adapter.onLoadResult(ret.isSuccess, ret.data?.list)
        }
    }

    /**
     * 设置分页页码,和分页的页大小
     * @param pageIndex 分页页码
     * @param pageSize  分页页的大小
     */
    fun setPaging(pageIndex: Int, pageSize: Int) {
        this.pageIndex = pageIndex
        this.pageSize = pageSize
    }

    /**
     * 方法: onLoadMoreRequested
     * 描述: 加载更多
     */
    override fun onLoadMoreRequested() {
        loadData(false)
    }
}
