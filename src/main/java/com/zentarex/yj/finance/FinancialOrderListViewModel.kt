/*
 * Loads paged financial orders of one type. A row action opens either an order detail screen or a
 * tip dialog. orderType is set by the fragment, and the adapter tracks the paging position and
 * takes each result.
 */
package com.zentarex.yj.finance

import android.view.View
import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.FinancialOrderInfo
import com.zentarex.yj.common.dialog.MessageDialog

class FinancialOrderListViewModel : BaseListViewModel<FinancialRepository>() {
    val adapter = BindingListAdapter<FinancialOrderInfo>(this, R.layout.list_finalcial_order)
    val detailClick = ClickAction<FinancialOrderInfo> { view, item ->
        openOrderDetail(view, item)
    }
    val tipClick = ClickAction<FinancialOrderInfo> { view, item ->
        showTip(view, item)
    }
    var orderType: Int = 0

    private fun openOrderDetail(view: View, item: FinancialOrderInfo) {
        startActivity(FinancialOrderDetailAct.createIntent(item.orderSn))
    }

    private fun showTip(view: View, item: FinancialOrderInfo) {
        // The message depends on isGeneralRaising, so raising orders and other orders get
        // different explanations.
        MessageDialog.newInstance()
            .setMsg(if (item.isGeneralRaising()) "1.认购时间内认购满额，标的认购成功算认购成功。\n" +
                    "2.如果在认购时间内未满支付成功的资金将原路退还。" else "标的时间为预计时间，如抵押人提前还款按照实际还款时间结算。").show(this)
    }

    override suspend fun loadData(isRefresh: Boolean) {
        // The refresh flag goes to the adapter before its next page index is read. entity.data may
        // be null, so a failed call passes a null list along with isSuccess.
        adapter.setAutoLoad(isRefresh)
        val entity = service.reqFinancialOrderList(orderType, adapter.getNextPageIndex())
        adapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }
}
