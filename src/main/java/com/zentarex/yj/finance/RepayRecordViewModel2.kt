package com.zentarex.yj.finance

import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.wu3
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepayRecordInfo

class RepayRecordViewModel2 : wu3<FinancialRepository>() {
    val adapter = BindingListAdapter<RepayRecordInfo>(this, R.layout.list_repay_record)
    /**
     * Set this before the first load, because every page request sends it.
     */
    var payNo: String = ""

    override suspend fun i(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.getRepayList(payNo, adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }

}
