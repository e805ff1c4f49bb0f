/*
 * Shows a bottom-up dialog whose view model is attached to the hosting mortgage detail activity's
 * view model, then shows that mortgage's final price string.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.RefuseEvaluateBinding
import com.chuanglan.shanyan_sdk.RefuseEvaluateViewModel
import com.zentarex.yj.R

class RefuseEvaluateDialog : BaseDialogFragment<RefuseEvaluateViewModel, RefuseEvaluateBinding>() {
    override fun getLayout(): Int = R.layout.refuse_evaluate

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // If the host is not a MortgageDetailAct, the safe cast yields null and null is attached.
        mVM.attachMortgage((activity as? MortgageDetailAct)?.viewModel as FinancialMortgageViewModel?)
        // A null anywhere in this chain sets the price text to null.
        mVM.finalPriceText().set(mVM.mortgageModel()?.mortgageInfo?.get()?.getFinalPriceStr())
    }


    companion object {
        fun newInstance(): RefuseEvaluateDialog =
                RefuseEvaluateDialog().apply {
                    arguments = Bundle().apply { }
                }
    }
}
