package com.zentarex.yj.circle.topic

import com.chuanglan.shanyan_sdk.EventLiveData
import com.chuanglan.shanyan_sdk.CircleAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.circle.CircleRepository

/** The posts of one topic in one order (0 hot, 1 newest), page by page. */
class TopicRelatedUGCViewModel : BaseListViewModel<CircleRepository>() {
    val presenter = EventLiveData()
    val adapter = CircleAdapter(presenter, true)
    var topicId = 0
    var order = 0

    /** Which topic's posts this tab lists, hot (order 0) or newest (order 1); set before the first load. */
    fun setTopic(topicId: Int, order: Int) {
        this.topicId = topicId
        this.order = order
    }

    init {
        adapter.setOnLoadMoreListener(this)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqTopicUGCList(topicId, order, adapter.getNextPageIndex())
        adapter.onLoadResult(entity?.isSuccess == true, entity?.data?.list)
    }
}
