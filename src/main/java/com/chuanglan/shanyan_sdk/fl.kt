package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.config.OrderService
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity
import org.greenrobot.eventbus.EventBus

/**
 * Asking the seller to ship an order to another address: the order's current address is shown,
 * the buyer picks one of their addresses, and the change request is sent for it. A sent request
 * tells the order's detail screen to reload (event 100 with the order number) and closes.
 */
class fl : ServiceHolder<OrderService>() {
    var orderSn = ""
        private set
    val currentAddress = ObservableField<NewOrderDetailBean.AddressInfo>()
    val newAddress = ObservableField<ShippingAddressBean>()

    init {
        registerActivityResult(PICK_ADDRESS) {
            if (it.resultCode == Activity.RESULT_OK) {
                (it.data?.getSerializableExtra("data") as? ShippingAddressBean)?.let { bean ->
                    newAddress.set(bean)
                }
            }
        }
    }

    fun setOrder(orderSn: String) {
        this.orderSn = orderSn
    }

    fun setAddress(info: NewOrderDetailBean.AddressInfo) {
        currentAddress.set(info)
    }

    val chooseClick = View.OnClickListener {
        obtainResultLauncher(PICK_ADDRESS)?.launch(ShippingAddressListActivity.createIntent())
    }

    val submitClick = View.OnClickListener {
        val address = newAddress.get()
        if (address == null) {
            cg7.q("请选择新的收货地址")
            return@OnClickListener
        }
        service.applyAlterAddress(orderSn, address.id).subscribe(object : ResponseObserver<JsonObject>(this) {
            override fun onResult(data: JsonObject?, code: Int) {
                if (code == 0) {
                    cg7.q("修改地址申请已提交")
                    EventBus.getDefault().post(wu4.b(100, orderSn))
                    finish()
                }
            }
        })
    }

    companion object {
        const val PICK_ADDRESS = 101
    }
}
