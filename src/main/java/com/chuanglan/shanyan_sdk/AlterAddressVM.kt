/*
 * Lets a user pick a new shipping address for an order and submit the change. Tapping choose opens
 * the address list screen under one request code, and the result handler registered in init posts
 * the returned address into shippingAddress, which also drives hasAddress. Confirm compares the
 * order's current address, given through setSelectedAddress, with the picked one, and shows a
 * confirmation dialog that leads to applyAlter only when they differ. A successful reply
 * broadcasts the new address over EventBus and closes the screen. Both addresses must hold values
 * before confirm is tapped, since each read uses !!.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.example.commonlibrary.BaseApplication
import com.google.gson.JsonObject
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.config.OrderService
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity
import org.greenrobot.eventbus.EventBus

class AlterAddressVM : ServiceHolder<OrderService>() {
    /**
     * The same code is passed to registerActivityResult and obtainResultLauncher, so the list
     * screen's result reaches the handler below.
     */
    private val requestCode: Int = 100
    val selectedAddress: MutableLiveData<NewOrderDetailBean.AddressInfo> = MutableLiveData()
    val shippingAddress: MutableLiveData<ShippingAddressBean> = MutableLiveData()
    /**
     * Becomes true once a picked address is posted, so views can switch from an empty state.
     */
    val hasAddress: LiveData<Boolean> = shippingAddress.map { bean -> bean != null }
    var orderId: String = ""

    init {
        registerActivityResult(requestCode) { result ->
            if (result != null) {
                val intent: Intent? = result.data
                if (intent != null) {
                    // A result without a "data" extra, such as a cancelled pick, leaves
                    // shippingAddress unchanged.
                    val extra = intent.getSerializableExtra("data")
                    if (extra != null) {
                        shippingAddress.postValue(extra as ShippingAddressBean)
                    }
                }
            }
        }
    }

    fun setSelectedAddress(addressInfo: NewOrderDetailBean.AddressInfo) {
        selectedAddress.postValue(addressInfo)
    }

    val chooseAddressClickListener = View.OnClickListener {
        obtainResultLauncher(requestCode)?.launch(ShippingAddressListActivity.createIntent())
    }

    val confirmClickListener = View.OnClickListener {
        // Name, phone and full address are joined into one string per side, so a change to any of
        // the three counts as a modification.
        if (selectedAddress.getValue()!!.userName + selectedAddress.getValue()!!.phone + selectedAddress.getValue()!!.fullAddress !=
                shippingAddress.getValue()!!.userName + shippingAddress.getValue()!!.phone + shippingAddress.getValue()!!.fullAddress
        ) {
            showFragment(MessageDialog.newInstance().setMsg(BaseApplication.getInstance().getString(R.string.alter_addr_tips)).setButton("再检查一下", "确认").setOnClickListener { v: View? ->
                applyAlter()
            })
        } else ShortToastHelper.show("当前收货地址未做修改，请重新修改")
    }

    fun applyAlter() {
        // Sends the order id with the id of the picked address, not the whole address.
        service.applyAlterAddress(orderId, shippingAddress.getValue()!!.id)
            .subscribe(object : ResponseObserver<JsonObject>(this) {
                override fun onResult(t: JsonObject?, code: Int) {
                    if (code == 0) {
                        // Converts the picked bean into the order's address type so subscribers
                        // receive the same shape as selectedAddress.
                        val addressInfo = NewOrderDetailBean.AddressInfo(
                            shippingAddress.getValue()!!.id,
                            shippingAddress.getValue()!!.userName,
                            shippingAddress.getValue()!!.phone,
                            shippingAddress.getValue()!!.province,
                            shippingAddress.getValue()!!.city,
                            shippingAddress.getValue()!!.area,
                            shippingAddress.getValue()!!.street
                        )
                        EventBus.getDefault().post(EventMessage2.create(125, addressInfo))
                        finish()
                    }

                }
            })
    }
}
