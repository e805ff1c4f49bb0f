/*
 * Opens one bill's detail view by passing the bill number from its intent to the view model's
 * loadBill.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.GlobalBillDetailBinding
import com.chuanglan.shanyan_sdk.BillDetailViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class BillDetailActivity : BaseVMActivity<BillDetailViewModel, GlobalBillDetailBinding>() {
    override fun getLayout(): Int = R.layout.global_bill_detail

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The !! throws if the 'data' extra is absent, so this screen has to be started with the
        // Intent from createIntent.
        intent.getStringExtra("data")!!.let {
            mVM.loadBill(it)
        }
    }

    companion object {
        /**
         * @param bill String
         * @return Intent
         */
        fun createIntent(bill: String): Intent {
            var intent = Intent(BaseApplication.getInstance(), BillDetailActivity::class.java)
            intent.putExtra("data", bill)
            return intent
        }
    }
}
