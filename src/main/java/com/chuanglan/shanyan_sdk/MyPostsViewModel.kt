package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository

/**
 * MyCircleActivity's "我的帖子" tab (CommentsFragment): the user's own posts, which the server sends
 * grouped by day, shown as one list (listAdapter) with the post rows' actions (postActions).
 */
class MyPostsViewModel : BaseListViewModel<CircleRepository>() {
    private val presenter = EventLiveData()
    private val adapter = CircleAdapter(presenter, true)

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun listAdapter() = adapter

    fun postActions() = presenter

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqMyUGCList(adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.flatMap { it.list.orEmpty() })
    }
}
