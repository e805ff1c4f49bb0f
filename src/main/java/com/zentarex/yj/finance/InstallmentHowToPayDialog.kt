/*
 * Bottom-up dialog that lists a repayment plan, with its data source chosen by which activity
 * hosts it. For CreateLoanAct and ContinuePawnAct, it copies planList from the host view model's
 * feeDetail into the adapter and sets refreshing to true. For MortgageDetailAct, it sets filter to
 * the pledge number and calls loadPlans. An observer on refreshing then fixes the list height when
 * there are many rows or none.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.RepayPlanViewModel
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.InstallmentHowToPayBinding
import com.zentarex.yj.R

class InstallmentHowToPayDialog : BaseDialogFragment<RepayPlanViewModel, InstallmentHowToPayBinding>() {

    override fun getLayout(): Int {
        return R.layout.installment_how_to_pay
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The adapter is attached first, so the data set in the branches below goes straight into
        // the view.
        mView.c.adapter = mVM.adapter

        //借款申请
        (activity as? CreateLoanAct)?.let {
            // If the host's viewModel is not the expected type, return@let skips this branch
            // without any error.
            val vm = (it.viewModel as? LoanApplyViewModel) ?: return@let
            // Precondition: the host must already hold feeDetail, or the non-null assertion
            // throws.
            val detail = vm.feeDetail.get()!!
            mVM.adapter.setLoadedData(detail.planList,false)
            // Setting refreshing to true runs the height check in the observer below.
            mVM.refreshing.setValue(true)
        }

        //续当
        (activity as? ContinuePawnAct)?.let {
            val vm = (it.viewModel as? FinancialLoanViewModel) ?: return@let
            val detail = vm.feeDetail.get()!!
            mVM.adapter.setLoadedData(detail.planList,false)
            mVM.refreshing.setValue(true)
        }

        //当户当票
        (activity as? MortgageDetailAct)?.let {
            val vm = (it.viewModel as? FinancialMortgageViewModel) ?: return@let
            val mortgageInfo = vm.mortgageInfo.get()!!
            mVM.filter = mortgageInfo.pledgeNo
            // Unlike the other two branches, this one does not set refreshing itself.
            mVM.loadPlans()
        }

        // Only true values do anything, and the layout params are never reset afterwards. For
        // example, 7 rows or an empty list get a fixed height, while 3 rows keep the layout's own
        // height.
        mVM.refreshing.observe(this) {
            if (it) {
                //条目较多或为空时限制recyclerView的高度
                mVM.adapter.itemCount.also { itemCount ->
                    if (itemCount > 6 || mVM.adapter.getItems().isEmpty()) {
                        // Full width (-1), with a fixed height from GlideUtils.getHeightPercent(context, 60f) when rows
                        // exceed 6 or there are none.
                        mView.c.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GlideUtils.getHeightPercent(context, 60f))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The arguments bundle stays empty because the dialog reads all of its data from the host
         * activity.
         */
        fun newInstance(): InstallmentHowToPayDialog {
            val fragment = InstallmentHowToPayDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
