package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.common.bean.order.BatchPayReq
import com.zentarex.yj.common.bean.order.BatchSendReq
import com.zentarex.yj.common.bean.order.SingleCouponDiscount
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.main.pay.PayActivity
import com.zentarex.yj.order.OrderRepository
import kotlinx.coroutines.launch

/**
 * Paying several unpaid orders at once (BatchPayActivity): the orders with their discounts, the
 * address they ship to and the sum to pay. Paying submits the combined order and opens the pay
 * screen for it; a finished payment closes the screen with RESULT_OK.
 */
class cb0 : ServiceHolder<OrderRepository>() {
    val orderAdapter = BindingListAdapter<OrderListBean>(this)
    val discountAdapter = BindingListAdapter<SingleCouponDiscount>(this)

    /** Whether the discount panel is open. */
    val discountShown = MutableLiveData(false)
    val address = ObservableField<NewOrderDetailBean.AddressInfo>()

    /** The sum of the orders' prices less their discounts. */
    val payAmount = ObservableField(0L)
    val discountAmount = ObservableField(0L)

    init {
        registerActivityResult(PAY) {
            if (it.resultCode == Activity.RESULT_OK) {
                finishWithResult(Intent())
            }
        }
    }

    fun loadOrders(orderSns: List<String>) {
        viewModelScope.launch {
            val res = service.reqBatchPay(ReqEntity(BatchSendReq(orderSns, null, null)))
            if (!res.isSuccess) {
                orderAdapter.onLoadFailed()
                return@launch
            }
            val orders = res.data?.orderList ?: emptyList()
            address.set(res.data?.userAddress)
            orders.forEach { it.calculateDiscount() }
            orderAdapter.setLoadedData(orders, false)
            discountAdapter.setLoadedData(orders.flatMap { it.discounts ?: emptyList() }, false)
            discountAmount.set(orders.sumOf { it.totalDiscount })
            payAmount.set(orders.sumOf { it.orderPaid - it.totalDiscount })
        }
    }

    val discountClick = View.OnClickListener {
        discountShown.value = !(discountShown.value ?: false)
    }

    val payClick = View.OnClickListener {
        val addr = address.get()
        if (addr == null) {
            cg7.q("请选择收货地址")
            return@OnClickListener
        }
        val req = BatchPayReq()
        req.userAddressId = addr.id
        orderAdapter.items.forEach { order ->
            req.orderList.add(BatchPayReq.Bean().apply {
                orderSn = order.orderSn
                order.discounts?.forEach { d ->
                    when {
                        d.isSellerCoupon -> sellerCouponId = d.itemId.toInt()
                        d.isFidelityCoupon -> fidelityCouponId = d.itemId.toInt()
                        d.isCouponDiscount -> platformCouponId = d.itemId.toInt()
                    }
                }
            })
        }
        viewModelScope.launch {
            val res = service.submitBatchPay(ReqEntity(req))
            val combined = res.data?.orderSn
            if (res.isSuccess && combined != null) {
                obtainResultLauncher(PAY)?.launch(
                    PayActivity.createGoodsIntent(payAmount.get() ?: 0L, "combineTransactions", combined)
                )
            }
        }
    }

    companion object {
        const val PAY = 102
    }
}
