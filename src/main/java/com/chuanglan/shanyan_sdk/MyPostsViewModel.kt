package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository

/**
 * MyCircleActivity's "我的帖子" tab (CommentsFragment): the user's own posts, which the server sends
 * grouped by day, shown as one list (j) with the post rows' actions (k).
 */
class MyPostsViewModel : BaseListViewModel<CircleRepository>() {
    private val presenter = EventLiveData()
    private val adapter = CircleAdapter(presenter, true)

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun j() = adapter

    fun k() = presenter

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqMyUGCList(adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.flatMap { it.list.orEmpty() })
    }
}
