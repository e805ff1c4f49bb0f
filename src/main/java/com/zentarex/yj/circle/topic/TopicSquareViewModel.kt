/*
 * Fills topicAdapter page by page from reqTopicList. A click on an item opens that topic's detail
 * screen by its topicId.
 */
package com.zentarex.yj.circle.topic

import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.TopicBean

class TopicSquareViewModel : BaseListViewModel<CircleRepository>() {

    val topicAdapter = BindingListAdapter<TopicBean>(this, R.layout.list_topic)

    val itemClickAction = ClickAction<TopicBean> { _, item ->
        startActivity(TopicDetailActivity.newIntent(id = item.topicId))
    }

    override suspend fun loadData(refresh: Boolean) {
        // The refresh flag goes to the adapter before getNextPageIndex is read, so the adapter's
        // paging state picks the requested page. onLoadResult then takes the success flag and data
        // together.
        topicAdapter.setAutoLoad(refresh)
        val entity = service.reqTopicList(topicAdapter.getNextPageIndex())
        topicAdapter.onLoadResult(entity.isSuccess, entity.data)
    }

}
