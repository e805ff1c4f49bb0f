/*
 * Loads paged income records of one type. A row action opens order details or a fixed explanation
 * dialog. incomeType picks the row layout and is sent with each page request, so it must be
 * assigned before the adapter is used or loadData runs.
 */
package com.zentarex.yj.finance

import android.view.View
import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.FinancialOrderInfo
import com.zentarex.yj.common.dialog.MessageDialog

class IncomeListViewModel : BaseListViewModel<FinancialRepository>() {
    /**
     * This stays uninitialized until incomeType is first assigned, and reading it earlier throws.
     */
    lateinit var adapter: BindingListAdapter<FinancialOrderInfo>

    val detailClick = ClickAction<FinancialOrderInfo> { view, item ->
        openOrderDetail(view, item)
    }
    val descClick = ClickAction<FinancialOrderInfo> { view, item ->
        showIncomeDesc(view, item)
    }
    var incomeType: Int = 0
    set(value) {
        field = value
        // The adapter is built only once. Later changes to incomeType still send the new type with
        // each request but keep the first layout: type 0 gets the total layout, and any other
        // value gets the details layout.
        if (!this::adapter.isInitialized) {
            adapter = BindingListAdapter<FinancialOrderInfo>(this, if (value==0) R.layout.list_total_income else R.layout.list_income_details)
        }
    }

    private fun openOrderDetail(view: View, item: FinancialOrderInfo) {
        startActivity(FinancialOrderDetailAct.createIntent(item.orderSn))
    }

    private fun showIncomeDesc(view: View, item: FinancialOrderInfo) {
        MessageDialog.newInstance()
            .setMsg("起止时间为收益开始到结束时间。").show(this)
    }

    override suspend fun loadData(isRefresh: Boolean) {
        adapter.setAutoLoad(isRefresh)
        val entity = service.reqIncomeRecordList(incomeType, adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }
}
