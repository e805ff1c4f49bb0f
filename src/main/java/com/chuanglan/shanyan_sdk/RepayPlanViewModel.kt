/*
 * Loads the repayment plans matching filter into the adapter as one page with no further pages,
 * and sets refreshing to true once the request completes, whether it succeeded or not.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepayPlan
import com.zentarex.yj.finance.FinancialRepository
import kotlinx.coroutines.launch

class RepayPlanViewModel : ServiceHolder<FinancialRepository>() {
    val adapter = BindingListAdapter<RepayPlan>(this, R.layout.list_installment)

    var filter = ""
    val refreshing = MutableLiveData(false)

    fun loadPlans() {
        viewModelScope.launch {
            service.reqRepayPlan(filter)!!.run {
                if (isSuccess) {
                    val data = data!!.list
                    // Only a non-empty list where every plan has status 1 adds the footer text and
                    // load-more config; an empty list gets neither.
                    if (data.isNotEmpty() && data.all { it!!.status == 1 }) {
                        adapter.setFooterText("已全部还完")
                        adapter.setLoadMoreConfig(true, 1)
                    }
                    adapter.setLoadedData(data, false)
                } else {
                    adapter.onLoadFailed()
                }
            }
            refreshing.setValue(true)
        }
    }
}
