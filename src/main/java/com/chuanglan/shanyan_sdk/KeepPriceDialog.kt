/*
 * Dialog on the alter_keep_price layout that, when its page is created, points its view model's
 * resultCallback at the view model of the hosting ReturnKeepPriceActivity.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.order.orderaddress.ReturnKeepPriceActivity

class KeepPriceDialog : BaseDialogFragment<NumberInputDialog, BindableDataBinding2>() {
    override fun getLayout(): Int = R.layout.alter_keep_price
    override fun onPageCreate(bundle: Bundle?) {
        // The as? cast yields null for any other host activity, which leaves resultCallback null.
        mVM.resultCallback = (activity as? ReturnKeepPriceActivity)?.viewModel
    }

    companion object {
        fun newInstance(): KeepPriceDialog {
            val fragment = KeepPriceDialog()
            // The arguments bundle carries no entries; it only ensures arguments is not null.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
