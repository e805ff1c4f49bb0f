package com.zentarex.yj.circle.topic

import com.chuanglan.shanyan_sdk.EventLiveData
import com.chuanglan.shanyan_sdk.q91
import com.chuanglan.shanyan_sdk.wu3
import com.zentarex.yj.circle.CircleRepository

/** The posts of one topic in one order (0 hot, 1 newest), page by page. */
class TopicRelatedUGCViewModel : wu3<CircleRepository>() {
    val presenter = EventLiveData()
    val adapter = q91(presenter, true)
    var topicId = 0
    var order = 0

    init {
        adapter.setOnLoadMoreListener(this)
    }

    override suspend fun i(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqTopicUGCList(topicId, order, adapter.getNextPageIndex())
        adapter.onLoadResult(entity?.isSuccess == true, entity?.data?.list)
    }
}
