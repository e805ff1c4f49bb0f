/*
 * Loads paged repayment records for one payNo into the adapter. payNo starts empty and must be
 * assigned before loadData runs, since every page request sends it with the adapter's next page
 * index.
 */
package com.zentarex.yj.finance

import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepayRecordInfo

class RepayRecordViewModel2 : BaseListViewModel<FinancialRepository>() {
    val adapter = BindingListAdapter<RepayRecordInfo>(this, R.layout.list_repay_record)
    var payNo: String = ""

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqRepayRecord(payNo, adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }

}
