package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.config.OrderService
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity
import org.greenrobot.eventbus.EventBus

/**
 * Asking the seller to ship an order to another address: the order's current address is shown,
 * the buyer picks one of their addresses, and the change request is sent for it. (The same steps
 * as AlterAddressVM in src/unbuilt, which this screen's callers name as fl.)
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

    /**
     * Only a picked address that differs from the current one (name, phone and full address) is
     * sent, after the buyer confirms it.
     */
    val submitClick = View.OnClickListener {
        val address = newAddress.get()
        if (address == null) {
            cg7.q("请选择新的收货地址")
            return@OnClickListener
        }
        val current = currentAddress.get()
        if (current != null &&
            current.userName + current.phone + current.fullAddress == address.userName + address.phone + address.fullAddress
        ) {
            cg7.q("当前收货地址未做修改，请重新修改")
            return@OnClickListener
        }
        showFragment(
            MessageDialog.newInstance().setMsg("确认将收货地址修改为新地址吗？").setButton("再检查一下", "确认")
                .setOnClickListener { applyAlter(address) }
        )
    }

    /**
     * A sent request hands the new address to the order's detail screen (event 125) and closes.
     */
    fun applyAlter(address: ShippingAddressBean) {
        service.applyAlterAddress(orderSn, address.id).subscribe(object : ResponseObserver<JsonObject>(this) {
            override fun onResult(data: JsonObject?, code: Int) {
                if (code == 0) {
                    EventBus.getDefault().post(wu4.b(125, NewOrderDetailBean.AddressInfo(address)))
                    finish()
                }
            }
        })
    }

    companion object {
        const val PICK_ADDRESS = 101
    }
}
