/*
 * Loads the repayment breakdown for one pledge number and publishes it through the LiveData that
 * getRepaymentDetail returns. calcRepayment shows progress, calls the service in a coroutine tied
 * to the model's lifetime, and hides progress in finally on every path. Only a non-null,
 * successful reply updates the value. An unsuccessful reply changes nothing, and only a thrown
 * exception calls showError(true).
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.financial.RepaymentDetailWrap
import com.zentarex.yj.finance.FinancialRepository
import kotlinx.coroutines.launch

/**
 * RepaymentAct's model: calcRepayment(pledgeNo) works out the repayment (staged and full) and posts it to getRepaymentDetail().
 */
class RepaymentCalcViewModel : ServiceHolder<FinancialRepository>() {
    private val detail = MutableLiveData<RepaymentDetailWrap>()

    fun getRepaymentDetail(): MutableLiveData<RepaymentDetailWrap> = detail

    fun calcRepayment(pledgeNo: String) {
        showProgress()
        viewModelScope.launch {
            try {
                val entity = service.calRepayDetail(pledgeNo)
                if (entity != null && entity.isSuccess) detail.value = entity.data
            } catch (e: Exception) {
                showError(true)
            } finally {
                hideProgress()
            }
        }
    }
}
