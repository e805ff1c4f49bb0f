/*
 * Shows the repayment screen for one loan. The loan and an id come from the launching intent, and
 * the id is passed to calcRepayment. When the repayment detail is observed, it builds a one- or
 * two-page adapter of RepaymentPageFragment pages and binds the indicator to it. Event code 159
 * relaunches the screen.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.RepaymentCalcViewModel
import com.chuanglan.shanyan_sdk.ActRepaymentBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanInfo
import org.greenrobot.eventbus.Subscribe

class RepaymentAct : BaseVMActivity<RepaymentCalcViewModel, ActRepaymentBinding>() {
    override fun getLayout() = R.layout.act_repayment

    override fun isRegisterEventBus() = true

    companion object Launcher {
        /**
         * The "id" and "data" keys must match the ones read in onPageCreate.
         */
        fun createIntent(pno: String, loanInfo: LoanInfo) =
            Intent(BaseApplication.getInstance(), RepaymentAct::class.java)
                .apply {
                    putExtra("id", pno)
                    putExtra("data", loanInfo)
                }
    }

    /**
     * Is false until the detail arrives, since a null adapter count never equals 2.
     */
    fun hasTwoPages(): Boolean = mView.a.adapter?.count == 2

    override fun onPageCreate(bundle: Bundle?) {
        // Relies on createIntent having stored a LoanInfo under "data"; a missing extra makes this
        // cast throw.
        val loanInfo = intent.getSerializableExtra("data") as LoanInfo
        mView.a(loanInfo)
        val id = intent.getStringExtra("id")!!
        mVM.calcRepayment(id)

        mVM.getRepaymentDetail().observe(this, {
            // A second tab exists only when stagesRepayment is present; otherwise a single page
            // with an empty title is built.
            val titles = if (it.stagesRepayment != null) {
                arrayOf("还利息", "全部还完")
            } else {
                arrayOf("")
            }

            mView.a.adapter = PagerAdapter2(
                supportFragmentManager,
                titles
            ) { idx: Int ->
                it.fullRepayment?.apply {
                    fullRepay = true
                }
                it.stagesRepayment?.apply {
                    fullRepay = false
                }
                // With stages present, index 0 gets stagesRepayment and index 1 gets
                // fullRepayment; without stages the only page gets fullRepayment, which must then
                // be non-null.
                RepaymentPageFragment.newInstance(
                    (if (it.stagesRepayment == null || idx == 1) {
                        it.fullRepayment
                    } else {
                        it.stagesRepayment
                    })!!, id
                )
            }

            mView.b.navigator = PagerTabNavigatorBuilder.build(mView.a, 15, 16, false)

            MagicIndicatorPagerBinder.bindPager(mView.b, mView.a)

            // With a single page there is nothing to switch between, so the indicator is hidden.
            if (it.stagesRepayment == null) {
                hideView(mView.b)
            }
        })
    }

    @Subscribe
    fun onXX(e: EventBusMessage) {
        // Restarts with the same intent and no transition, so onPageCreate runs again and
        // recalculates.
        if (e.eventCode == 159) {
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
