/*
 * Loads the renewal repayment calculation for a pledge number, shows its fee list, and sets the
 * confirm button from the payment status. Paying either creates a repayment order and launches
 * `PayActivity`, or opens the QR-code page. The pay result returns through the activity-result
 * callback registered in `init` under `requestCode`, and `RESULT_OK` closes the screen with a
 * result. `loadDetail` must run first, since `payClicker` relies on the `pno` and `repaymentInfo`
 * it sets.
 */
package com.zentarex.yj.finance

import androidx.lifecycle.viewModelScope
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepaymentDetailFee
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.pay.PayActivity
import kotlinx.coroutines.launch

class RepaymentViewModel : ServiceHolder<FinancialRepository>() {

    var pno: String = ""
        private set
    val repaymentInfo = ObservableField<RepaymentDetailInfo>()
    val feeAdapter = BindingListAdapter<RepaymentDetailFee>(this, R.layout.list_loan_fee6)
    val payEnabled = ObservableField(true)
    val confirmText = ObservableField("确认")
    /**
     * The same code is used to register the callback and to obtain the launcher; the two must
     * match.
     */
    private val requestCode = 88

    init {
        registerActivityResult(requestCode) {
            this@RepaymentViewModel.onPayResult(it)
        }
    }

    private fun onPayResult(result: ActivityResult) {
        // Any other result code leaves the screen open.
        if (result.resultCode == RESULT_OK) {
            finishWithResult(Intent())
        }
    }

    val feeClicker = ClickAction<RepaymentDetailFee?> { view, item ->
        this@RepaymentViewModel.showFeeFormula(view, item)
    }

    /**
     * Shows the tapped fee's formula text in a message dialog.
     */
    private fun showFeeFormula(view: View?, item: RepaymentDetailFee?) {
        MessageDialog.newInstance()
            .setMsg(item!!.feeFormula)
            .show(this)
    }

    fun loadDetail(pno: String) {
        this.pno = pno
        this.viewModelScope.launch {
            val entity = service.calRenewal(pno)
            // On failure nothing is updated, so the button keeps its default text and stays
            // enabled.
            if (entity!!.isSuccess) {
                repaymentInfo.set(entity.data)
                with(entity.data!!) {
                    feeAdapter.setLoadedData(feeList, false)
                    // A missing status is treated as unpaid (-1)
                    if (paymentStatus == null) {
                        // This writes into the object already stored in `repaymentInfo`, so
                        // `payClicker` also sees -1.
                        paymentStatus = -1
                    }
                    confirmText.set(paymentStaStr)
                    // For example, status 1 disables the button, while -1 or 0 leaves it enabled.
                    payEnabled.set(paymentStatus != 1)
                }
            }
        }
    }

    val payClicker = SyncClicker(this, true) {
        // Does nothing if no detail has been loaded yet.
        with(repaymentInfo.get() ?: return@SyncClicker) {
            // Only -1, which includes a status that was missing, takes the online payment path;
            // every other value opens the QR-code page.
            if (-1 == paymentStatus) {
                this@RepaymentViewModel.showProgress()
                // Creates the repayment order; its `repaymentNo` identifies the payment handed to
                // `PayActivity`.
                val entity = service.repayRenewal(this@RepaymentViewModel.pno)
                if (entity.isSuccess) {
                    val launcher = obtainResultLauncher(requestCode)
                    launcher?.launch(
                        PayActivity.createGoodsIntent(
                            repaymentInfo.get()!!.repaymentAmount,
                            "repaymentV2",
                            entity.data!!.repaymentNo
                        )
                    )
                }
                // Hides progress whether or not the order request succeeded.
                postHideProgress()
            } else {
                // Passes the pledge number, the loaded detail and `true` to the QR-code page.
                startActivity(PayQrCodeAct.createIntent(this@RepaymentViewModel.pno, this, true))
            }
        }
    }
}
