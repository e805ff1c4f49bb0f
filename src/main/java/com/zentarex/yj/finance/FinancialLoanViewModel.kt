/*
 * Drives a renewal loan screen. Construction loads the term list, selects the last term, and then
 * fetches that term's fee detail into the observable fields the layout binds to. The term, fee and
 * coupon clicks do nothing until a fee detail has arrived. A click on syncClicker fetches an auth
 * token and then asks for camera and storage permissions. A successful result for request 3914
 * reaches onActivityResult, which submits the renewal with the returned token, opens the
 * completion screen and closes this one.
 */
package com.zentarex.yj.finance

import androidx.lifecycle.map
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.CouponBean
import com.zentarex.yj.common.bean.financial.LoanFeeDetail
import com.zentarex.yj.common.bean.financial.LoanPeriod
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.respose.CouponList2Res
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.main.pay.coupon.FragmentCouponDialog
import com.zentarex.yj.tab4.mvp.bank.BindBankActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FinancialLoanViewModel : ServiceHolder<FinancialRepository>() {
    /**
     * Passed to the coupon dialog as its business type.
     */
    val businessType = "goodsPledge"

    /**
     * Starts empty and is sent by loadFeeDetail, by submitLoan and by the completion intent.
     */
    var productCode = "" // 产品码

    /**
     * The first selected item here drives both the fee request and the submission.
     */
    val periodList = BindingListAdapter<LoanPeriod>(this, R.layout.list_load_duration)
    val feeDetail = ObservableField<LoanFeeDetail>()

    val unitText = ObservableField<String>() // 金额单位
    val rateText = ObservableField<String>("") // 费率描述
    val selectedCoupon = MutableLiveData<CouponBean>()

    /**
     * Emits true when selectedCoupon holds a coupon and false when it holds null.
     */
    val hasCoupon: LiveData<Boolean> = selectedCoupon.map(HasCouponPredicate)
    var couponMsg: CouponList2Res.Msg? = null // 优惠券信息

    val amountText = ObservableField<String>("")
    val feeText = ObservableField<String>("")
    val repaymentDayText = ObservableField<String>("固定每月-日") // 还款日期
    val renewalText = ObservableField<String>("-") // 续期描述

    /**
     * This listener and feeClickListener both ignore clicks until loadFeeDetail has stored a fee
     * detail.
     */
    val termClickListener =
        View.OnClickListener {
            feeDetail.get()?.let {
                showFragment(LoanFeeDialog.newInstance())
            }
        }
    val feeClickListener =
        View.OnClickListener {
            feeDetail.get()?.let {
                showFragment(InstallmentHowToPayDialog.newInstance())
            }
        }

    init {
        loadLoanConfig()
    }

    fun loadFeeDetail() {
        // Does nothing when no term is selected; otherwise it requests fees for that term's
        // period, and the fields update only on success.
        periodList.getFirstSelected()?.let { term ->
            viewModelScope.launch {
                val e = service.calRenewalLoan(productCode,
                                   term.period)
                if (e!!.isSuccess) {
                    feeDetail.set(e.data)
                    e.data!!.let {
                        val amt = AppCommonUtils.formatYuan(it.principalAmount)

                        // 按金额字符串长度取单位
                        val units = arrayOf("", "", "", "百", "千", "万", "十万", "百万", "千万")
                        // Example: a five-character amount selects index 5, which gives 万.
                        val unit = units[amt.length]
                        unitText.set(unit)

                        val rd = "固定每月" + it.repaymentDay + "日"
                        repaymentDayText.set(rd)

                        val rs = it.renewalTerm
                        renewalText.set(rs)

                        rateText.set(
                            "（日利率" + it.dayRate + "）")
                    }
                }
            }
        }
    }

    val onBankClick =
        View.OnClickListener {
            obtainResultLauncher(99)?.launch(BindBankActivity.createRepaymentIntent())
        }

    val onCouponClick =
        View.OnClickListener {
            feeDetail.get()
                ?.let {
                    // The dialog receives the principal truncated to an Int and the current
                    // coupon's id, or 0 when no coupon is selected.
                    showFragment(FragmentCouponDialog.createWithMsg(it.principalAmount.toInt(),
                                                                    businessType,
                                                                    couponMsg,
                                                                    selectedCoupon.getValue()?.couponId
                                                                    ?: 0))
                }
        }

    fun submitLoan(token: String) {
        showProgress()
        viewModelScope.launch {
            val e = service.reqPledgeRenewal(productCode,
                               periodList.getFirstSelected()!!.period,
                               token)
            // The progress indicator is hidden as soon as the call returns, whether or not it
            // succeeded.
            postHideProgress()
            if (e!!.isSuccess) {
                // On success it opens the completion screen with the result and the product code,
                // finishes this screen, and posts event code 154 on the EventBus.
                startActivity(
                    ContinuePawnCompleteAct.createIntent(e.data!!,
                                                                     productCode))
                postFinish()
                EventBus.getDefault().post(EventBusMessage.withCode(154))
            }
        }
    }

    fun requestCameraPermission(act: Activity) {
        viewModelScope.launch {
            // A fresh token is fetched first because the permission callback hands it to the SDK;
            // if the fetch fails, no permission is requested.
            val e = service.reqToken(ReqEntity<Void>())
            if (e!!.isSuccess) {
                PermissionHelper.requestPermissions(
                    CameraPermissionCallback(act,
                                             e.data!!.authToken,
                                             this@FinancialLoanViewModel),
                    act,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
            }
        }
    }

    val onRepayDateClick =
        View.OnClickListener {
            val url = "http://203.0.113.10/h5/#/subjectRepaymentDate"
            val intent = H5Activity.urlIntent(url)
            startActivity(intent)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the token extra and submits the loan with it; any other result is only passed to
        // the superclass.
        if (requestCode == 3914 && resultCode == Activity.RESULT_OK) {
            data!!.getStringExtra("token")!!
                .let { submitLoan(it) }
        }
    }

    fun loadLoanConfig() {
        viewModelScope.launch {
            val e = service.reqLoanConfig(ReqEntity<Void>())
            if (e!!.isSuccess) {
                periodList.setLoadedData(e.data!!.daysList,
                                  false)
                // 默认选中
                periodList.selectAt(
                    periodList.itemCount - 1)
                periodList.notifyDataSetChanged()
                loadFeeDetail()
            }
            else {
                // A failed config load closes the screen instead of leaving the term list empty.
                finish()
            }
        }
    }

    /**
     * Resolves the activity from the clicked view and starts the token and permission flow.
     */
    val syncClicker =
        SyncClicker(this, true) {
            requestCameraPermission(ShareHelper.getActivity(it.context))
        }
}
