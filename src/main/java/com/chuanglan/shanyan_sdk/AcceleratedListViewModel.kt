/*
 * Keeps one list adapter and the id of the realization it lists; setRecycleNo must run before a
 * load, because loadData always sends the stored recycleNo, which stays empty until then.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.bean.realize.AcceleratedBean
import com.zentarex.yj.realize.RealizeRepository

/**
 * The friends who sped up one realization (AcceleratedListActivity): setRecycleNo(recycleNo) picks it, getAccelerated()
 * lists them.
 */
class AcceleratedListViewModel : BaseListViewModel<RealizeRepository>() {
    private val accelerated = BindingListAdapter<AcceleratedBean>(this)
    private var recycleNo = ""

    fun getAccelerated(): BindingListAdapter<AcceleratedBean> = accelerated

    fun setRecycleNo(id: String) {
        recycleNo = id
    }

    /**
     * The refresh flag goes to setAutoLoad first; a failed result still reaches the adapter, as
     * null data.
     */
    override suspend fun loadData(refresh: Boolean) {
        accelerated.setAutoLoad(refresh)
        val res = service.AcceleratedList(recycleNo)
        accelerated.setLoadedData(if (res.isSuccess) res.data else null, false)
    }
}
