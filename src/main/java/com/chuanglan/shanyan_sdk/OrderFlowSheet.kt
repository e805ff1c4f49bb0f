/*
 * Shows an order's steps in a dialog that slides up from the bottom. newInstance stores the order
 * number in the arguments, and FlowModel's onStart reads it from its bundle under the same key. It
 * then asks OrderService for the flow, and the result fills the adapter that onPageCreate attached
 * to the list.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.order.OrderFlowInfo
import com.zentarex.yj.config.OrderService

/**
 * The sheet of an order's flow (OrderInfoView's "records" button): each step the order went
 * through with its time, the latest marked first.
 */
class OrderFlowSheet : BaseDialogFragment<OrderFlowSheet.FlowModel, OrderFlowBinding>() {
    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun getLayout(): Int = R.layout.order_flow

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recyclerView.layoutManager = LinearLayoutManager(context)
        mView.recyclerView.adapter = mVM.adapter
    }

    class FlowModel : ServiceHolder<OrderService>() {
        val adapter = BindingListAdapter<OrderFlowInfo>(this, R.layout.item_order_flow)

        override fun onStart(bundle: Bundle) {
            service.reqOrderFlow(bundle.getString("orderSn")).subscribe(object : ResponseObserver<List<OrderFlowInfo>>(this) {
                override fun onResult(data: List<OrderFlowInfo>?, code: Int) {
                    // Only the first step is marked, and only when the list is non-empty. A null
                    // result skips the mark and reaches setLoadedData as null.
                    data?.firstOrNull()?.setFirst()
                    adapter.setLoadedData(data, false)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orderSn: String?): OrderFlowSheet = OrderFlowSheet().apply {
            // The key must match the one onStart reads. A null order number is stored as null.
            arguments = Bundle().apply { putString("orderSn", orderSn) }
        }
    }
}
