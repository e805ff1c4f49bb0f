package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.SimpleUser

/**
 * TopicMemberActivity's model: the participants of one topic (setTopicId sets it) page by page (listAdapter), with
 * pull-to-refresh allowed only while the page's app bar is fully expanded (updateAppBarExpanded).
 */
class TopicParticipantsViewModel : BaseListViewModel<CircleRepository>() {
    private val adapter = BindingListAdapter<SimpleUser>(this, R.layout.list_topic_member)
    private var topicId = 0

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun listAdapter() = adapter

    fun setTopicId(id: Int) {
        topicId = id
    }

    fun updateAppBarExpanded(expanded: Boolean) = setAppBarExpanded(expanded)

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqTopicMember(topicId, adapter.getNextPageIndex())
        adapter.onLoadResult(entity?.isSuccess == true, entity?.data?.list)
    }
}
