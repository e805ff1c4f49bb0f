/*
 * Fills AddressViewModel from the hosting BaseOrderDetailActivity's order so the dialog can show
 * an address change. defaultAddress gets the modify record, selectedAddress gets the address to
 * display, and addressText gets a status label.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.text.TextUtils

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.order.orderdetail.BaseOrderDetailActivity

class ModifyAddressDialog : BaseDialogFragment<AddressViewModel, ListItemDetailBinding>() {

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.alter_progress_dialog
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val activity = activity
        // Any other host dismisses the dialog at once, before the view model is touched.
        if (activity !is BaseOrderDetailActivity) {
            dismiss()
            return
        }
        val orderBean = activity.orderDetail
        mVM.defaultAddress.value = orderBean.modifyAddressRecord
        // When originalUserName is null or empty, the order's current addressInfo is shown;
        // otherwise the record's original fields are rebuilt into an AddressInfo.
        if (TextUtils.isEmpty(orderBean.modifyAddressRecord.originalUserName)) {
            mVM.selectedAddress.value = orderBean.addressInfo
        } else {
            val modifyRecord = orderBean.modifyAddressRecord
            mVM.selectedAddress.value = NewOrderDetailBean.AddressInfo(
                modifyRecord.originalAddressId,
                modifyRecord.originalUserName,
                modifyRecord.originalPhone,
                modifyRecord.originalProvince,
                modifyRecord.originalCity,
                modifyRecord.originalArea,
                modifyRecord.originalStreet
            )
        }
        mVM.addressText.set(
            when (orderBean.modifyAddressRecord.status) {
                1 -> "卖家已同意"
                2 -> "卖家已拒绝"
                else -> {
                    "修改正在处理中"
                }
            }
        )
    }
}
