package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository

/**
 * The posts of one square category, 20 a page; actions holds what the rows' taps do.
 */
class CategoryUgcViewModel : BaseListViewModel<CircleRepository>() {
    val actions = EventLiveData()
    val adapter = CircleAdapter(actions, false)
    var categoryId = 0

    init {
        adapter.setOnLoadMoreListener(this)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqUGCList(categoryId, adapter.getNextPageIndex())
        adapter.onLoadResult(entity?.isSuccess == true, entity?.data?.list)
    }
}
