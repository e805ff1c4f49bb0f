package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.m64
import com.chuanglan.shanyan_sdk.nd0
import com.chuanglan.shanyan_sdk.w36
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.yw3
import com.chuanglan.shanyan_sdk.zw6
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepayRecordInfo

class RepaymentRecordAct : RefreshActivity<RepayRecordViewModel2, zw6>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    companion object RepaymentRecordLauncher {
        fun createIntent(fno: String) =
            Intent(BaseApplication.getInstance(), RepaymentRecordAct::class.java).apply {
                putExtra("id", fno)
            }
    }

    /**
     * One adapter instance serves the outer list for the whole activity.
     */
    val feeAdapter = FeeListAdapter()

    inner class FeeListAdapter : nd0<RepayRecordInfo>() {
        override fun i(
            adp: w36<RepayRecordInfo>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val item = adp.n(position)
            val mBinding = holder.binding as m64
            val fees2 =
                (mBinding.a.adapter as? w36<Any>) ?: run {
                    val instance =
                        w36<Any>(
                            mVM,
                            R.layout.list_loan_fee4
                        )
                    mBinding.a.adapter = instance
                    instance
                }
            // Runs on every bind, so the inner list always shows this row's fees and not a
            // recycled row's.
            fees2.Q(item.feeList, false)
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "还款记录"
        mView.a.adapter = mVM.adapter
        mView.a.addItemDecoration(
            yw3(
                this.getDimen(R.dimen.d16),
                this.getDimen(R.dimen.d10),
                this.getDimen(R.dimen.d30)
            )
        )
        mVM.adapter.m0(feeAdapter)
        // The !! throws if the screen was not started through createIntent with an id.
        mVM.payNo = intent.getStringExtra("id")!!
    }
}
