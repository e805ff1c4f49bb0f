package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository

/**
 * One tab of the UGC square: the posts of one UGC type, hot (order 0) or newest (order 1) first,
 * page by page. rowActions() holds the like, follow and comment actions the rows use.
 */
class UgcSquareTabViewModel : BaseListViewModel<CircleRepository>() {
    private val presenter = EventLiveData()
    private val adapter = CircleAdapter(presenter, true)
    private var ugcType = 0
    private var order = 0

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun listAdapter() = adapter

    fun rowActions() = presenter

    /** Which posts this tab lists; set before the first load. */
    fun setTypeAndOrder(ugcType: Int, order: Int) {
        this.ugcType = ugcType
        this.order = order
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqUGCList2(ugcType, order, adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }
}
