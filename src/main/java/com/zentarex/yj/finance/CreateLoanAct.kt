/*
 * Loan application screen. It passes the "id" extra to the view model as the loan source and binds
 * the view model's period and rate lists to two RecyclerViews. The inner adapters give
 * single-choice selection. Every click reselects the row, redraws the list and recalculates the
 * fee. Rate clicks also update the daily-rate label. Coupon choices arrive as EventBus events.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.CreateLoanBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.event.RefreshCouponEvent
import com.zentarex.yj.common.bean.financial.LoanPeriod
import com.zentarex.yj.common.bean.financial.LoanRate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateLoanAct : BaseVMActivity<LoanApplyViewModel, CreateLoanBinding>() {
    companion object {
        fun createIntent(pno: String) = Intent(BaseApplication.getInstance(), CreateLoanAct::class.java)
            .apply { putExtra("id", pno) }
    }

    /**
     * Opts this screen into EventBus registration, so onRefreshCouponEvent receives events.
     */
    override fun isRegisterEventBus() = true

    override fun getLayout(): Int {
        return R.layout.create_loan
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val pno = intent.getStringExtra("id") ?: ""
        mVM.loanSource = pno

        mView.e.adapter = mVM.periodAdapter
        mView.f.adapter = mVM.rateAdapter

        // Each view-model list gets the matching inner adapter as its selection config, which
        // controls binding and clicks.
        mVM.rateAdapter.setSelectionConfig(rateAdapter)
        mVM.periodAdapter.setSelectionConfig(periodAdapter)
    }

    /**
     * Delivered on the main thread, so the view model can update UI-bound state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCouponEvent(event: RefreshCouponEvent) {
        mVM.onCouponSelected(event.bean)
    }

    private val rateAdapter = RateAdapter()

    private val periodAdapter = PeriodAdapter()

    inner class RateAdapter : BaseRecyclerAdapter2<LoanRate>() {
        override fun onBindItem(adp: BindingListAdapter<LoanRate>, holder: BindingViewHolder, i: Int) {
            holder.itemView.isActivated = adp.getFirstSelectedPosition() == i
            // The tag icon is shown only on the selected rate and is gone on every other row.
            holder.setVisibleOrGone(R.id.iv_tag, adp.getFirstSelectedPosition() == i)
            holder.setOnItemClickListener {
                with(adp.getItem2(i)) {
                    // Builds the label from the clicked item before it is selected; for example, a
                    // dayRate of 0.05% gives "（日利率0.05%）".
                    mVM.dayRateText.set("（日利率$dayRate）")
                }
                adp.selectAt(i)
                adp.notifyDataSetChanged()
                // Runs after selectAt, so the fee is calculated with the newly selected rate.
                mVM.refreshFee()
            }
        }
    }

    inner class PeriodAdapter : BaseRecyclerAdapter2<LoanPeriod>() {
        override fun onBindItem(adp: BindingListAdapter<LoanPeriod>, holder: BindingViewHolder, i: Int) {
            holder.itemView.isActivated = adp.getFirstSelectedPosition() == i
            holder.setOnItemClickListener {
                adp.selectAt(i)
                adp.notifyDataSetChanged()
                // Runs after selectAt, so the fee is calculated with the newly selected period.
                mVM.refreshFee()
            }
        }
    }

}
