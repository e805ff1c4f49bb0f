/*
 * Runs a loan application screen. On construction it loads rate and period options, selects the
 * last of each, and asks the repository to compute fees for the chosen rate, period and coupon.
 * Each fee result fills the observable fields bound to the layout. The first successful fee result
 * also loads the coupon list, which the coupon dialog reuses. A bank comes back through the
 * activity result registered under 99, and submission runs syncClicker, then authorize, then a
 * request-code-3914 result in onActivityResult, then submitLoan.
 */
package com.zentarex.yj.finance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.SdkPermissionHelper
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BindBankBean
import com.zentarex.yj.common.bean.CouponBean
import com.zentarex.yj.common.bean.financial.LoanFee
import com.zentarex.yj.common.bean.financial.LoanFeeDetail
import com.zentarex.yj.common.bean.financial.LoanPeriod
import com.zentarex.yj.common.bean.financial.LoanRate
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.respose.CouponList2Res
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.main.PermissionLegacy
import com.zentarex.yj.main.pay.coupon.FragmentCouponDialog
import com.zentarex.yj.tab4.mvp.bank.BindBankActivity
import kotlinx.coroutines.launch

/**
 * Every repository call goes through the inherited service, typed here as FinancialRepository.
 */
class LoanApplyViewModel : ServiceHolder<FinancialRepository>() {

    /**
     * Cached coupon list response. It stays null until loadCouponList succeeds, so refreshFee
     * keeps retrying the coupon load until one works.
     */
    private var couponMsg: CouponList2Res.Msg? = null
    val pledgeType = "goodsPledge"
    /**
     * Sent with every fee, coupon and apply request. Nothing in this class changes it from empty.
     */
    var loanSource = ""
    /**
     * Set to true only together with selectedBank in onBankResult, and never reset to false here.
     */
    val bankBound = ObservableField(false)
    val selectedBank: ObservableField<BindBankBean?> = ObservableField()
    val rateAdapter: BindingListAdapter<LoanRate> =
        BindingListAdapter(this, R.layout.list_load_percent)
    val periodAdapter: BindingListAdapter<LoanPeriod> =
        BindingListAdapter(this, R.layout.list_load_duration)
    val feeDetail: ObservableField<LoanFeeDetail?> = ObservableField()
    val amountUnit = ObservableField<String>()
    val dayRateText = ObservableField(" ")
    val couponLiveData: MutableLiveData<CouponBean?> = MutableLiveData()
    /**
     * Derived from couponLiveData, so it becomes true as soon as any coupon is set and false when
     * it is set back to null.
     */
    val couponSelected: LiveData<Boolean> = couponLiveData.map { it != null }
    val couponDiscountText = ObservableField("")
    val couponCountText = ObservableField("")
    /**
     * Placeholder until the first successful fee result replaces it with the returned repayment
     * day.
     */
    val repaymentText = ObservableField("固定每月-日")

    fun onRepaymentDateClick(view: View?) {
        val url: String = AppCommonUtils.buildHtmlUrl("subjectRepaymentDate").toString()
        startActivity(H5Activity.urlIntent(url))
    }

    fun onRateClick(v: View) {
        // Both dialogs depend on feeDetail, which exists only after a successful refreshFee, so
        // clicks before that do nothing.
        if (feeDetail.get() != null) {
            showFragment(LoanFeeDialog.newInstance())
        }
    }

    fun onPeriodClick(v: View?) {
        if (feeDetail.get() != null) {
            showFragment(InstallmentHowToPayDialog.newInstance())
        }
    }

    /**
     * If obtainResultLauncher returns null, nothing is launched. The result is routed to
     * onBankResult by the registration in the first init block.
     */
    val bankClickListener = View.OnClickListener { v ->
        obtainResultLauncher(99)?.launch(BindBankActivity.createRepaymentIntent())
    }

    fun onBankResult(result: ActivityResult) {
        (result.data?.getSerializableExtra("data") as? BindBankBean)?.let {
            selectedBank.set(it)
            bankBound.set(true)
        }
    }

    /**
     * Initializers run in declaration order, so this registration happens before the second init
     * block starts loading the config.
     */
    init {
        registerActivityResult(99) { result -> this.onBankResult(result) }
    }

    fun onCouponClick(view: View?) {
        feeDetail.get()?.let {
            val bean: CouponBean? = couponLiveData.value
            // The principal is truncated with toInt. The current coupon id is passed so the dialog
            // can mark it, or 0 when none is chosen.
            showFragment(
                FragmentCouponDialog.createWithMsg(
                    it.principalAmount.toInt(),
                    pledgeType,
                    couponMsg,
                    bean?.couponId ?: 0
                )
            )
        }
    }

    fun onCouponSelected(bean: CouponBean?) {
        // Recomputes fees with the new coupon id; passing null removes the coupon from the next
        // calculation.
        couponLiveData.value = bean
        refreshFee()
    }

    init {
        loadLoanConfig()
    }

    fun loadLoanConfig() {
        viewModelScope.launch {
            // A failed config response closes the screen, and a null response throws at the !!.
            service.reqLoanConfig(ReqEntity<Void>())!!.apply {
                if (isSuccess()) {
                    rateAdapter.setLoadedData(data!!.ratioList, false)
                    periodAdapter.setLoadedData(data!!.daysList, false)
                    if (rateAdapter.getItems().isNotEmpty()) {
                        // Preselects the last entry, for example index 2 of three ratios. The
                        // day-rate label is then read from that selection.
                        rateAdapter.selectAt(rateAdapter.itemCount - 1)
                        rateAdapter.notifyDataSetChanged()
                        val dayRate = rateAdapter.getFirstSelected()!!.dayRate
                        dayRateText.set("（日利率$dayRate）")
                    }
                    periodAdapter.selectAt(periodAdapter.itemCount - 1)
                    periodAdapter.notifyDataSetChanged()
                    // Runs only once both adapters have a selection, because refreshFee returns
                    // early otherwise.
                    refreshFee()
                } else {
                    finish()
                }
            }
        }
    }

    val rateClickListener = View.OnClickListener { v -> onRateClick(v) }
    val periodClickListener = View.OnClickListener { v -> onPeriodClick(v) }
    val couponClickListener = View.OnClickListener { v -> onCouponClick(v) }
    val repaymentDateClickListener = View.OnClickListener { v -> onRepaymentDateClick(v) }

    fun refreshFee() {
        // Skipped until both a rate and a period are selected, so early calls are harmless no-ops.
        if (rateAdapter.getFirstSelected() == null || periodAdapter.getFirstSelected() == null) return
        viewModelScope.launch {
            service.calLoanAmount(
                loanSource, rateAdapter.getFirstSelected()!!.ratioId,
                periodAdapter.getFirstSelected()!!.period,
                couponLiveData.value?.couponId
            )!!.apply {
                if (isSuccess()) {
                    var fee: LoanFee? = null
                    this.data!!.feeList?.let {
                        // Only the first fee flagged as interest gets the coupon label. With no
                        // feeList or no interest fee, fee stays null and no label is set.
                        fee = it.firstOrNull { item -> item.isInterest() }
                    }
                    couponLiveData.value?.let {
                        val couponDays = it.couponDays
                        // For example, couponDays of 7 gives "免息7天", while zero or negative days
                        // fall back to "折后".
                        fee?.couponName = if (couponDays > 0) "免息${couponDays}天" else "折后"
                    }
                    couponDiscountText.set(AppCommonUtils.formatYuan(this.data!!.couponAmount))
                    // Published after the label is written onto a fee taken from this same data,
                    // so observers see the labelled list.
                    feeDetail.set(this.data)
                    // unit label indexed by the length of the formatted principal
                    val units = arrayOf(
                        "", "", "", "百", "千", "万", "十万",
                        "百万", "千万"
                    )
                    val moneyYuan = AppCommonUtils.formatYuan(this.data!!.principalAmount)
                    // The unit is picked by the character count of the formatted principal. If
                    // formatYuan yields "5000", the length is 4 and the unit is "千". Lengths above
                    // 8 throw an index exception.
                    amountUnit.set(units[moneyYuan.length])
                    repaymentText.set("固定每月" + this.data!!.repaymentDay + "日")
                    // A failed coupon request leaves couponMsg null, so the next fee refresh tries
                    // again.
                    if (couponMsg == null) {
                        loadCouponList()
                    }
                }
            }
        }
    }

    fun loadCouponList() {
        viewModelScope.launch {
            // Relies on feeDetail already being set, which holds because only refreshFee calls
            // this after setting it.
            service.reqCoupon(
                feeDetail.get()!!.principalAmount,
                pledgeType, loanSource
            ).apply {
                if (isSuccess()) {
                    couponMsg = data
                    val usable = couponMsg?.usable
                    // Two usable coupons give "2张可用", and a null or empty list gives the no-coupon
                    // text.
                    val text = if (usable.isNullOrEmpty()) {
                        "无可用优惠券"
                    } else {
                        "${usable.size}张可用"
                    }
                    couponCountText.set(text)
                }
            }
        }
    }

    fun submitLoan(captcha: String) {
        viewModelScope.launch {
            // Progress is hidden once a response returns, whether or not it succeeded.
            postShowProgress()
            // selectedBank must be set or the !! throws. syncClicker checks this before the flow
            // that leads here.
            service.applyLoan(
                loanSource,
                rateAdapter.getFirstSelected()!!.ratioId,
                periodAdapter.getFirstSelected()!!.period,
                selectedBank.get()!!.id,
                couponLiveData.value?.couponId, captcha
            )!!.apply {
                postHideProgress()
                if (isSuccess()) {
                    // On success, the returned data and loanSource go to the completion screen and
                    // this screen closes.
                    startActivity(
                        CreateLoanCompleteAct.createIntent(
                            data!!, loanSource
                        )
                    )
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result carrying the auth token used to submit the loan
        if (requestCode == 3914 && resultCode == Activity.RESULT_OK) {
            val token = data!!.getStringExtra("token")
            submitLoan(token!!)
        }
    }

    val syncClicker: SyncClicker =
        SyncClicker(
            this,
            true
        ) {
            // Without a bank, the user only sees a toast. Otherwise the Activity is resolved from
            // the clicked view's context.
            if (selectedBank.get() == null) {
                ShortToastHelper.o("请选择收款账户")
            } else {
                authorize(ShareHelper.getActivity(it.context))
            }
        }

    suspend fun authorize(act: Activity) {
        // If the token request fails, nothing further happens and no message is shown.
        service.reqToken(ReqEntity<Void>())!!.apply {
            if (isSuccess()) {
                val authToken = this.data!!.authToken
                PermissionHelper.requestPermissions(object :
                    PermissionLegacy.RequestPermissionCallBack {
                    override fun onRequestPermissionSuccess() {
                        // Runs only once both storage and camera permissions are granted, passing
                        // the token fetched above.
                        SdkPermissionHelper.startWithCameraPermission(act, authToken)
                    }

                    override fun onRequestPermissionFailure() {
                        MessageDialog.newInstance()
                            .setMsg("需要相机、文件存储权限，请到【设置】【应用】打开")
                            .setButton("取消", "确认")
                            .setOnClickListener { v ->
                                AppDetailsSettingsLauncher.openAppDetails(act)
                            }.show(this@LoanApplyViewModel)
                    }
                }, act,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
        }
    }
}
