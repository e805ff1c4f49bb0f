/*
 * Backs the repayment screen for either a redemption or a renewal-interest payment.
 * setRepaymentInfo must be called first: it stores the payment number, the detail and the mode,
 * fills the title and labels, and preloads the QR image. mediaTaker must be assigned from outside
 * before the upload click or any activity result. The user uploads a voucher, picks a date and
 * submits. submitClicker validates both, calls the repository method for the chosen mode, and on
 * success posts an event and finishes.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.finance.FinancialRepository
import com.zentarex.yj.util.media.MediaTaker
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

/**
 * 还款
 */
class RepaymentViewModel2: ServiceHolder<FinancialRepository>() {
    private var renewal: Boolean = false
    var detailInfo: RepaymentDetailInfo? = null
        private set
    private var paymentNo = ""
    lateinit var mediaTaker: MediaTaker
    val qrCode = ObservableField("")//二维码
    val tagAmount = ObservableField("")//总金额
    val title = ObservableField("")
    val totalLabel = ObservableField("")

    val voucherPath = ObservableField("")//凭证路径

    val dateText = ObservableField("")
    var selectedDate: String = ""

    val uploadClickListener = View.OnClickListener {
        mediaTaker.openPickDialog()
    }
    val qrCopyClickListener = View.OnClickListener {
        // The QR image is saved only when the detail has a QR code URL.
        detailInfo?.paymentQRCode?.let {
            ImageSaveUtils.saveImageFromUrl(it)
        }
    }

    /**
     * Drops the last character and zero-pads the rest to two digits. For example, "7X" gives "07"
     * and "2024X" gives "2024". A non-numeric remainder throws NumberFormatException.
     */
    private fun formatNumber(num: String) = DecimalFormat("00").format(
        num.substring(
            0,
            num.length - 1
        ).toInt()
    )//转2位整数

    val datePickClickListener = View.OnClickListener {
        // Clicks are ignored until setRepaymentInfo has supplied a detail.
        detailInfo?:return@OnClickListener
        val dialog = DatePickDialog.newInstance().apply {
            setCallback { year, month, day ->
                dateText.set(year + month + day)
                selectedDate = formatNumber(year) + "-" + formatNumber(month) + "-" + formatNumber(day)
            }
        }
        showFragment(dialog)
    }

    val submitClicker = SyncClicker(this, false) {
        // The voucher is checked before the date, and each missing field shows its own toast and
        // aborts.
        if (voucherPath.get().isNullOrEmpty()) {
            ShortToastHelper.o("请上传付款凭证")
            return@SyncClicker
        }
        if (selectedDate.isEmpty()) {
            ShortToastHelper.o("请选择还款时间")
            return@SyncClicker
        }
        showProgress()
        // The renewal path sends no repayment channel.
        val baseEntity =  if (renewal) service.repayRenewal(paymentNo, voucherPath.get(), selectedDate)
        else {
            // The channel is "full" when fullRepay is set, otherwise "stages". detailInfo!! throws
            // if submit runs before setRepaymentInfo.
            val repayChannel = if (detailInfo!!.fullRepay) "full" else "stages"
            service.applyRepayment(paymentNo, repayChannel, voucherPath.get(), selectedDate)
        }
        // Progress is hidden whatever the outcome. A failed call leaves the screen open with no
        // message from this code.
        postHideProgress()
        if (baseEntity.isSuccess) {
            ShortToastHelper.o("您已成功上传凭证")
            // Subscribers are notified before the screen finishes.
            EventBus.getDefault().post(EventMessage2.create(159))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    fun setRepaymentInfo(pno: String, info: RepaymentDetailInfo, isRenewal: Boolean) {
        this.paymentNo = pno
        this.detailInfo = info
        this.renewal = isRenewal
        title.set(if (isRenewal) "续当还息" else "赎当还款")
        totalLabel.set(if (isRenewal) "费用总额" else "赎当总额")
        // The preload runs only for a non-empty URL, but qrCode is set in every case, even to
        // null.
        if (!info.paymentQRCode.isNullOrEmpty())
            GlideUtils.preload(BaseApplication.instance, info.paymentQRCode)
        qrCode.set(info.paymentQRCode)
        tagAmount.set(info.tagAmountStr)
    }
}
