/*
 * Repayment record list with pull-to-refresh, whose adapter and reload logic sit in the presenter.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.finance.RepayRecordViewModel
import org.greenrobot.eventbus.Subscribe

class FinanceListFragment : BaseMvpFragment<RepayRecordViewModel, SimpleRefreshBindingBase>() {
    override fun getLayout(): Int = R.layout.simple_refresh
    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.adapter = presenter.recordAdapter
    }

    override fun isRegisterEventBus() = true

    @Subscribe
    fun onEvent(event: EventMessage2<*>) {
        // Only event code 151 triggers a reload; every other code is ignored.
        when (event.code) {
            151 -> presenter.onRefresh()
        }
    }
}
