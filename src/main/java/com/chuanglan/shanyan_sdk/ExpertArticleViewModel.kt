package com.chuanglan.shanyan_sdk

import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.circle.CircleRepository

/**
 * The expert-articles page: the articles page by page in the circle's post rows (listAdapter), the row
 * actions (rowActions), and the page's share (sharePage).
 */
class ExpertArticleViewModel : BaseListViewModel<CircleRepository>() {
    private val presenter = EventLiveData()
    private val adapter = CircleAdapter(presenter, false)

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun listAdapter() = adapter

    fun rowActions() = presenter

    /** Shares the expert-articles page. */
    fun sharePage() {
        ShareHelper.shareUgc(
            BaseApplication.getInstance(), AppCommonUtils.buildZyqHtmlUrl("expertArticle").toString(),
            "专家美文", "专家美文", null
        )
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqExpertArticle(adapter.getNextPageIndex(), 20)
        adapter.onLoadResult(entity.isSuccess, entity.data)
    }
}
