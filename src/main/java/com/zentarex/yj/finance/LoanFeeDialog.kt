/*
 * Shows a bottom-up dialog listing loan fees, taken from the view model of the activity that hosts
 * it. It builds a list adapter over the list view, then reads `feeDetail` from either a
 * `CreateLoanAct` (`LoanApplyViewModel`) or a `ContinuePawnAct` (`FinancialLoanViewModel`). The
 * same detail goes to the binding and to the adapter. The dialog keeps no fee data of its own, so
 * the host's `feeDetail` must already be set when it opens.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.RepaymentAmountBinding
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.AdapterItems
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanFee

class LoanFeeDialog : BaseDialogFragment<AdapterItems, RepaymentAmountBinding>() {
    override fun getLayout(): Int = R.layout.repayment_amount

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(arg: Bundle?) {
        val adapter = BindingListAdapter<LoanFee>(mVM, R.layout.list_loan_fee)
        mView!!.c.setAdapter(adapter)
        // The two host checks run independently; if the host is neither activity type, the list
        // stays empty.
        val act = activity as? CreateLoanAct
        if (act != null) {
            val vm = act.viewModel as LoanApplyViewModel?
            if (vm != null) {
                val feeDetail = vm.feeDetail.get()
                mView!!.a(feeDetail)
                adapter.setLoadedData(feeDetail!!.feeList, false)
            }
        }
        val continueAct = activity as? ContinuePawnAct
        if (continueAct != null) {
            val vm = continueAct.viewModel as FinancialLoanViewModel?
            if (vm != null) {
                val feeDetail = vm.feeDetail.get()
                mView!!.a(feeDetail)
                adapter.setLoadedData(feeDetail!!.feeList, false)
            }
        }
    }

    companion object LoanFeeDialogFactory {
        /**
         * Only an empty argument Bundle is attached; all data comes from the host activity.
         */
        fun newInstance(): LoanFeeDialog {
            val dialog = LoanFeeDialog()
            val ag = Bundle()
            dialog.arguments = ag
            return dialog
        }
    }
}
