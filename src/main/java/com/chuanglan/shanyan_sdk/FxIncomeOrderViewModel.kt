/*
 * Pages through income orders. Each load tells the adapter whether it is a refresh, requests the
 * adapter's next page index and passes the success flag and the possibly null list back.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.fenxiao.FxOrderBean

class FxIncomeOrderViewModel : BaseListViewModel<FenXiaoRepo>() {

    val adapter = BindingListAdapter<FxOrderBean>(this, R.layout.list_fx_income_order)

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val status = adapter.nextPageIndex
        val resp = service.reqIncomeOrderList(status)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
    }
}
