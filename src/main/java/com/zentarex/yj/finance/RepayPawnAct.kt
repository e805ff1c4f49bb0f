/*
 * Shows the fees for repaying one pawn. The order id from createIntent is passed to loadDetail,
 * and RepaymentViewModel's feeAdapter is attached to the list. RepayFeeAdapter supplies
 * empty_repay as the layout for an empty list and adds no per-row binding.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActRepayPawnBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepaymentDetailFee

class RepayPawnAct : BaseVMActivity<RepaymentViewModel, ActRepayPawnBinding>() {

    override fun getLayout(): Int {
        return R.layout.act_repay_pawn
    }

    override fun onPageCreate(bundle: Bundle?) {
        // A missing id extra throws a NullPointerException before any loading starts.
        val oId = intent.getStringExtra("id")!!
        mVM.loadDetail(oId)
        mView.a.adapter = mVM.feeAdapter
        mVM.feeAdapter.setSelectionConfig(RepayFeeAdapter())
    }

    companion object {
        fun createIntent(pno: String): Intent {
            val intent = Intent(BaseApplication.getInstance(), RepayPawnAct::class.java)

            intent.putExtra("id", pno)
            return intent
        }
    }

    class RepayFeeAdapter : BaseRecyclerAdapter2<RepaymentDetailFee>() {
        override fun emptyLayoutId(): Int {
            return R.layout.empty_repay
        }

        override fun onBindItem(adp: BindingListAdapter<RepaymentDetailFee>, holder: BindingViewHolder, i: Int) {

        }

    }
}
