/*
 * Hosts the address-change screen for one order: createIntent packs the order serial and its
 * current AddressInfo into extras, and onPageCreate hands both to the view model when the page is
 * created.
 */
package com.zentarex.yj.order.addr

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActAlterAddrBinding
import com.chuanglan.shanyan_sdk.AlterAddressVM
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.NewOrderDetailBean

class AlterAddressActivity : BaseVMActivity<AlterAddressVM, ActAlterAddrBinding>() {
    override fun getLayout(): Int = R.layout.act_alter_addr

    override fun onPageCreate(bundle: Bundle?) {
        // An intent without the order extra leaves orderId as an empty string rather than null.
        mVM.orderId = intent.getStringExtra("order") ?: ""
        // The address extra is required, because a missing value makes the non-null cast throw
        // when the page is created.
        mVM.setSelectedAddress(intent.getSerializableExtra("data") as NewOrderDetailBean.AddressInfo)
    }

    companion object {
        fun createIntent(orderSn: String, addressInfo: NewOrderDetailBean.AddressInfo): Intent =
            Intent(BaseApplication.getInstance(), AlterAddressActivity::class.java).also {
                it.putExtra("order", orderSn)
                it.putExtra("data", addressInfo)
            }
    }
}
