/*
 * Pages the results of reqUgcCollection into a CircleAdapter that shares the pager event, taking
 * the next page index from the adapter and returning the success flag and list to it.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository

class CircleListLoader : BaseListViewModel<CircleRepository>() {


    val pager: EventLiveData = EventLiveData()
    val listAdapter = CircleAdapter(pager, false)

    override suspend fun loadData(reload: Boolean) {

        listAdapter.autoLoad = reload
        val rst = service.reqUgcCollection(listAdapter.nextPageIndex)
        listAdapter.onLoadResult(rst.isSuccess, rst.data?.list)
    }
}
