/*
 * Fetches repayment detail for a pno on viewModelScope and publishes it through repaymentDetail.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.financial.RepaymentDetailWrap
import com.zentarex.yj.finance.FinancialRepository
import kotlinx.coroutines.launch

class RepaymentViewModel : ServiceHolder<FinancialRepository>(){
    val repaymentDetail = MutableLiveData<RepaymentDetailWrap>()
    val paymentText = ObservableField<String>("")

    fun loadRepayDetail(pno: String) {
        viewModelScope.launch {
            // A null result ends the coroutine without touching repaymentDetail, and a failed
            // result does the same.
            val result = service.calRepayDetail(pno) ?: return@launch
            if (result.isSuccess){
                // The top-level QR code and payment status are copied onto both the full and the
                // staged repayment parts.
                result.data?.fullRepayment?.paymentQRCode = result.data?.paymentQRCode
                result.data?.stagesRepayment?.paymentQRCode = result.data?.paymentQRCode
                // A missing status becomes -1 so that both parts receive a value.
                if (result.data?.paymentStatus == null) {
                    result.data?.paymentStatus = -1
                }

                result.data?.fullRepayment?.paymentStatus = result.data?.paymentStatus!!

                result.data?.stagesRepayment?.paymentStatus = result.data?.paymentStatus!!

                repaymentDetail.setValue(result.data)
            }
        }
    }
}
