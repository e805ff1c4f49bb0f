package com.zentarex.yj.usercenter

import com.chuanglan.shanyan_sdk.q91
import com.chuanglan.shanyan_sdk.EventLiveData
import com.chuanglan.shanyan_sdk.BaseListViewModel

class UserListVM : BaseListViewModel<UserRepository>() {
    var userId = 0

    val dataList = EventLiveData()

    val loadMoreAdapter = q91(dataList, true)

    var keyword: String = ""

    init {
        loadMoreAdapter.setOnLoadMoreListener(this)
    }


    /**
     * A non-empty keyword uses the search request, and an empty one uses the plain UGC list. Both
     * ask for the adapter's current page.
     */
    override suspend fun loadData(loadMore: Boolean) {
        loadMoreAdapter.e0(loadMore)

        val listEntity =
            if (keyword.isNotEmpty()) {
                // 实现搜索
                service.searchUserUgcList2(userId, keyword, loadMoreAdapter.p())
            } else {
                service.reqUserUgcList2(userId, loadMoreAdapter.p())
            }
        // The success flag is passed with the data so the adapter also sees failures.
        loadMoreAdapter.N(listEntity.isSuccess, listEntity.data)
    }

}
