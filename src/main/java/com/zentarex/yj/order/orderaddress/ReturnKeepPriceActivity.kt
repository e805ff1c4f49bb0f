/*
 * Opens a screen using R.layout.return_keep_price and passes three intent extras to its view
 * model. newIntent writes them and onPageCreate reads them back under the same keys, so the two
 * must stay in step.
 */
package com.zentarex.yj.order.orderaddress

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ReturnKeepPriceBinding
import com.chuanglan.shanyan_sdk.RefundBindActivity
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class ReturnKeepPriceActivity : BaseVMActivity<RefundBindActivity, ReturnKeepPriceBinding>() {

    override fun getLayout(): Int {
        return R.layout.return_keep_price
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.also {
            // The order argument of newIntent arrives under "ord" and is stored as address, while
            // the Int under "adr" becomes mode; if either is missing, the value is an empty string
            // or 0.
            it.address = intent.getStringExtra("ord") ?: ""
            it.mode = intent.getIntExtra("adr", 0)
            // The Long price, 0 when absent, is formatted by AppCommonUtils.formatYuan before it
            // is set on amount.
            it.amount.setValue(AppCommonUtils.formatYuan(intent.getLongExtra("pri", 0)))
        }
    }

    companion object {
        fun newIntent(
            order: String,
            goodsPrice: Long,
            address: Int
        ) = Intent(BaseApplication.getInstance(), ReturnKeepPriceActivity::class.java).also {
            it.putExtra("ord", order)
            it.putExtra("adr", address)
            it.putExtra("pri", goodsPrice)
        }
    }
}
