/*
 * Screen for choosing a period to continue a pawn. The "id" extra from createIntent becomes the
 * view model's product code. The view model's period list drives the RecyclerView, and the inner
 * adapter styles each row and handles clicks. A click selects the row, redraws the list and asks
 * the view model to reload fee details.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.FinanceBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanPeriod

class ContinuePawnAct : BaseVMActivity<FinancialLoanViewModel, FinanceBinding>() {
    companion object {
        fun createIntent(pno: String) = Intent(BaseApplication.getInstance(), ContinuePawnAct::class.java)
            .apply { putExtra("id", pno) }
    }

    override fun getLayout(): Int {
        return R.layout.create_loan_continue
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty product code instead of null.
        val pno = intent.getStringExtra("id") ?: ""
        mVM.productCode = pno

        mView.recyclerView.adapter = mVM.periodList
        mVM.periodList.setSelectionConfig(periodAdapter)
    }

    /**
     * Initialized when the activity is constructed, so it is ready before onPageCreate uses it,
     * even though it is declared later.
     */
    private val periodAdapter = ContinuePawnPeriodAdapter()

    inner class ContinuePawnPeriodAdapter : BaseRecyclerAdapter2<LoanPeriod>() {
        override fun onBindItem(adp: BindingListAdapter<LoanPeriod>, holder: BindingViewHolder, i: Int) {
            // Only the first selected position is activated, which gives single-choice
            // highlighting.
            holder.itemView.isActivated = adp.getFirstSelectedPosition() == i
            holder.setOnItemClickListener {
                adp.selectAt(i)
                // Redrawing every row is needed so the previously selected row loses its activated
                // state.
                adp.notifyDataSetChanged()
                mVM.loadFeeDetail()
            }
        }
    }
}
