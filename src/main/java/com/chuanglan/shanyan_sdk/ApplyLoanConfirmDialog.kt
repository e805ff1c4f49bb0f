package com.chuanglan.shanyan_sdk

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zentarex.yj.finance.CreateLoanAct
import com.zentarex.yj.finance.FinancialMortgageViewModel
import com.zentarex.yj.finance.MortgageDetailAct

/**
 * Asks before a loan is applied for on the pledge that MortgageDetailAct shows; confirming opens
 * the loan form for that pledge.
 */
class ApplyLoanConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val vm = (activity as? MortgageDetailAct)?.viewModel as? FinancialMortgageViewModel
        return AlertDialog.Builder(requireContext())
            .setMessage("确认申请借款？")
            .setNegativeButton("取消", null)
            .setPositiveButton("去借款") { _, _ ->
                vm?.mortgageInfo?.get()?.let { vm.startActivity(CreateLoanAct.createIntent(it.pledgeNo)) }
            }
            .create()
    }
}
