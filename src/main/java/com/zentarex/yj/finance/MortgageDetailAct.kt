/*
 * Shows the detail of one pledge, loaded through FinancialMortgageViewModel using the id that
 * createIntent puts in the launching intent. Later refreshes, from two EventBus codes and from
 * onNewIntent, call init with an empty string instead of that id. Three LiveData flags each
 * inflate a view stub on a true value. The repayment flag also attaches the view model's adapter
 * and sizes the list to fit every row.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.MortgageDetailScreenBinding
import com.chuanglan.shanyan_sdk.MortgageDetailRepayBinding
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import org.greenrobot.eventbus.Subscribe

/**
 * 质押详情
 */
class MortgageDetailAct : BaseVMActivity<FinancialMortgageViewModel, MortgageDetailScreenBinding>() {
    override fun getLayout(): Int {
        return R.layout.mortgage_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(e: EventBusMessage) {
        // Codes 151 and 154 trigger the same reload, and any other code is ignored.
        when (e.eventCode) {
            151 -> {
                mVM.init("")
            }
            154 -> {
                mVM.init("")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mVM.init("")
    }
    override fun onPageCreate(bundle: Bundle?) {
        val id = intent.getStringExtra("id")
        if (id != null) {
            mVM.init(id)
        }
        mVM.isPaying.observe(this, {
            if (it) {
                // The safe call means nothing is inflated once the proxy's viewStub is null, which
                // data binding does after the first inflation.
                mView.f.viewStub?.inflate()
            }
        })
        mVM.showExpressInfo.observe(this, {
            if (it) {
                mView.e.viewStub?.inflate()
            }
        })
        mVM.showRepaymentList.observe(this, {
            if (it) {
                mView.g.viewStub?.inflate()
                (mView.g.binding as MortgageDetailRepayBinding).apply {
                    a.adapter = mVM.repaymentAdapter
                    // 测量
                    a.postDelayed({
                        val itemHeight: Int = a.getChildAt(0).measuredHeight
                        a.layoutParams.height = itemHeight * mVM.repaymentAdapter.itemCount
                        a.requestLayout()
                    }, 500)
                }
            }
        })
    }

    companion object {
        fun createIntent(pno: String): Intent {
            val intent = Intent(BaseApplication.getInstance(), MortgageDetailAct::class.java)

            intent.putExtra("id", pno)
            return intent
        }
    }
}
