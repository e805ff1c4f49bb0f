/*
 * Holds the repayment detail screen state. bindRepaymentDetail fills the observable fields and a
 * fee list from one RepaymentDetailInfo, inserting extra day rows. The pay button then either
 * applies for a repayment and launches the payment screen for a result, or opens a QR code page. A
 * successful payment result closes this screen and posts an event bus message.
 */
package com.zentarex.yj.finance

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepaymentDetailFee
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.pay.PayActivity
import org.greenrobot.eventbus.EventBus

class RepaymentDetailViewModel : ServiceHolder<FinancialRepository>() {

    val repaymentInfo = ObservableField<RepaymentDetailInfo>()
    val feeAdapter = BindingListAdapter<RepaymentDetailFee>(this, R.layout.list_loan_fee5)
    val nextRepayDate = ObservableField("")

    val feeClick = ClickAction<RepaymentDetailFee> { view, item ->
        showFeeFormula(view, item)
    }

    var payNo: String = ""
        private set
    val hasFees = ObservableField<Boolean>(false)
    val repayable = ObservableField<Boolean>(false)
    val payButtonText = ObservableField("确认")

    val payClicker = SyncClicker(this, false) {
        // A click before bindRepaymentDetail finds no info and does nothing.
        val info = repaymentInfo.get() ?: return@SyncClicker
        // status -1 pays in the app, any other status opens the QR code page
        when (info.paymentStatus) {
            -1 -> {
                showProgress()
                // The mode is "full" when fullRepay is set and "stages" otherwise. Only a
                // successful response launches PayActivity, and the progress indicator is hidden
                // either way.
                val entity = service.applyRepayment(
                    payNo,
                    if (repaymentInfo.get()!!.fullRepay) {
                        "full"
                    } else "stages"
                )
                if (entity.isSuccess) {
                    obtainResultLauncher(requestCode)?.launch(PayActivity.createGoodsIntent(repaymentInfo.get()!!.repaymentAmount, "repaymentV2", entity.data!!.repaymentNo))
                }
                postHideProgress()
            }
            else -> {
                startActivity(PayQrCodeAct.createIntent(payNo, repaymentInfo.get()!!, false))
            }
        }
    }
    /**
     * This key ties the registration in init to the launch in payClicker. The click body runs only
     * after construction, so the value is already set when read.
     */
    private val requestCode = 88

    init {
        registerActivityResult(requestCode) {
            onPayResult(it)
        }
    }

    private fun onPayResult(result: ActivityResult) {
        // Any other result code leaves the screen open and posts nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            finishWithResult(Intent())
            EventBus.getDefault().post(EventBusMessage.withCode(151))
        }
    }

    private fun showFeeFormula(view: View, item: RepaymentDetailFee) {
        MessageDialog.newInstance().setMsg(item.feeFormula).show(this)
    }

    fun bindRepaymentDetail(data: RepaymentDetailInfo, payNo: String) {
        this.payNo = payNo
        // The list is copied so that inserted rows leave data.feeList unchanged. A null feeList
        // skips both insertions and hands null to the adapter.
        val fees = data.feeList?.toMutableList()
        if (data.fullRepay && data.duration > 0 && fees != null) { //加天数
            fees.add(
                0,
                RepaymentDetailFee("应还天数", 0L, 0.0f, data.duration, -1, -1, "")
            )
        }
        //加上违约天数
        val dd = fees?.indexOfFirst { it.breakDays > 0 && it.feeType == 3 } ?: -1
        if (dd >= 0) {
            val breakDay = fees!![dd].breakDays
            fees.add(dd, RepaymentDetailFee("违约天数", 0L, 0.0f, breakDay, -1, -1, ""))
        }
        repaymentInfo.set(data)
        feeAdapter.setLoadedData(fees, false)
        hasFees.set(feeAdapter.getItems().isNotEmpty())
        // This is true for a null status and for any status other than 1.
        repayable.set(data.paymentStatus == null || data.paymentStatus != 1)
        payButtonText.set(data.paymentStaStr)
        // With no next time, the field keeps its earlier value, which is "" before the first bind.
        if (data.nextRepaymentTime != null) {
            nextRepayDate.set("下期出账日" + data.nextRepaymentTime)
        }
    }
}
