package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.ugc.UGCBean

/**
 * The posts of one square category, 20 a page; actions holds what the rows' taps do.
 */
class CategoryUgcViewModel : BaseListViewModel<CircleRepository>() {
    val actions = EventLiveData()
    val adapter = BindingListAdapter<UGCBean>(actions, R.layout.item_square_ugc_view_new)
    var categoryId = 0

    init {
        adapter.setOnLoadMoreListener(this)
        actions.adp = adapter
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqUGCList(categoryId, adapter.getNextPageIndex())
        adapter.onLoadResult(entity?.isSuccess == true, entity?.data?.list)
    }
}
