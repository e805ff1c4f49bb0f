package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.usercenter.UserAppraisalAdapter

/**
 * The appraisal tasks of one classify, 20 a page; setCategoryId picks the classify and loads
 * its first page. The rows' videos share the adapter's player.
 */
class ListPresenter : BaseListViewModel<CircleRepository>() {
    val adapter = UserAppraisalAdapter(this, false)
    private var categoryId = 0

    fun setCategoryId(id: Int) {
        categoryId = id
        requestData(true)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqAppreciateList(categoryId, adapter.getNextPageIndex(), 20)
        adapter.onLoadResult(entity.isSuccess, entity.data)
    }
}
