/*
 * Shows a refreshable list of repayment records for one payment number, where each record row
 * holds a nested list of its fees. onPageCreate attaches mVM.adapter to mView.a and adds spacing.
 * It then registers feeAdapter through setSelectionConfig to bind rows, and finally stores the
 * "id" extra in mVM.payNo.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.RepayRecordBindingBase
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepayRecordInfo

class RepaymentRecordAct : RefreshActivity<RepayRecordViewModel2, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    companion object RepaymentRecordLauncher {
        fun createIntent(fno: String) =
            Intent(BaseApplication.getInstance(), RepaymentRecordAct::class.java).apply {
                putExtra("id", fno)
            }
    }

    val feeAdapter = FeeListAdapter()

    /**
     * Binds one record row by filling the row's own nested list with that record's feeList.
     */
    inner class FeeListAdapter : BaseRecyclerAdapter2<RepayRecordInfo>() {
        override fun onBindItem(
            adp: BindingListAdapter<RepayRecordInfo>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val item = adp.getItem2(position)
            val mBinding = holder.binding as RepayRecordBindingBase
            // A recycled holder keeps its nested adapter, so it is reused when present. A new
            // adapter backed by mVM with list_loan_fee4 rows is created only on first bind.
            val fees2 =
                (mBinding.rv.adapter as? BindingListAdapter<Any>) ?: run {
                    val instance =
                        BindingListAdapter<Any>(
                            mVM,
                            R.layout.list_loan_fee4
                        )
                    mBinding.rv.adapter = instance
                    instance
                }
            // Replaces the nested data on every bind, so a reused holder never shows the previous
            // record's fees.
            fees2.setLoadedData(item.feeList, false)
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "还款记录"
        mView.a.adapter = mVM.adapter
        mView.a.addItemDecoration(
            SpaceItemDecoration(
                this.getDimen(R.dimen.d16),
                this.getDimen(R.dimen.d10),
                this.getDimen(R.dimen.d30)
            )
        )
        mVM.adapter.setSelectionConfig(feeAdapter)
        // The "id" extra is written by createIntent; launching without it throws here.
        mVM.payNo = intent.getStringExtra("id")!!
    }
}
