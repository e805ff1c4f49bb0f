package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.order.orderdetail.BaseOrderDetailActivity

/**
 * The seller's request to ship the order of its detail screen later (its model is
 * DelayDeliveryDialog): 7 or 15 more days, with the deadline each gives.
 */
class ApplyDelayDeliveryDialog : BaseDialogFragment<DelayDeliveryDialog, DepositDaysBaseBinding>() {
    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun getLayout(): Int = R.layout.apply_delay_delivery

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.order = (requireActivity() as BaseOrderDetailActivity).orderDetail
    }
}
