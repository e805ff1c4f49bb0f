/*
 * Drives a pledge detail screen: it loads one record by id through the repository service, derives
 * observable display flags from its status codes, and answers taps by copying text, opening
 * dialogs or screens, or calling the service. init has to run first, because it stores the
 * mortgageId used by the detail, subject, renewal and bid requests and starts the first
 * fetchMortgageDetail. Each successful change (cancel, return shipping, reject, repayment result)
 * goes back through fetchMortgageDetail, which rebinds every flag via bindMortgageInfo. Most
 * handlers read mortgageInfo with a non-null assertion, so they assume a detail is already bound.
 * Three request codes tie the screens opened for a result to the callbacks registered in the init
 * block.
 */
package com.zentarex.yj.finance

import androidx.lifecycle.viewModelScope
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.ClipboardUtils
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ApplyLoanConfirmDialog
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.TimeUtils
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ExpressBean
import com.zentarex.yj.common.bean.ExpressDataBean
import com.zentarex.yj.common.bean.LogisticInfo
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.common.bean.financial.CreateMortgageReq
import com.zentarex.yj.common.bean.financial.LoanRet
import com.zentarex.yj.common.bean.financial.MortgageInfo
import com.zentarex.yj.common.bean.financial.Renewal
import com.zentarex.yj.common.bean.financial.RepaymentInfo
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.PermissionLegacy
import com.zentarex.yj.order.express.ExpressDetailActivity
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity
import com.zentarex.yj.widget.ExpressDialog
import kotlinx.coroutines.launch

class FinancialMortgageViewModel : ServiceHolder<FinancialRepository>() {
    /**
     * The loaded record; bindMortgageInfo sets it, and the click handlers, clickers and
     * fetchExpressInfo read it.
     */
    val mortgageInfo = ObservableField<MortgageInfo>()

    /**
     * Flags derived from MortgageInfo in bindMortgageInfo; all start false until the first
     * successful fetch.
     */
    val hasLoanAmount = ObservableField(false)
    val canCancel = ObservableField(false)
    val awaitingSign = ObservableField(false)
    val showActions = ObservableField(false)
    val isPending = ObservableField(false)
    val isCancelled = ObservableField(false)
    val isStatusZero = ObservableField(false)
    val isClosed = ObservableField(false)
    /**
     * Unlike its neighbours this is LiveData and is written with postValue, so observers see the
     * change on a later main-thread dispatch rather than at once.
     */
    val isPaying = MutableLiveData(false)
    val isStatusThirteen = ObservableField(false)

    val repayable = ObservableField(false)
    val renewable = ObservableField(false)
    val showRenew = ObservableField(false)

    /**
     * Return-shipping form state; confirmClicker checks these before it submits.
     */
    val expressNo = ObservableField("")
    val consigneeAddress = ObservableField<ShippingAddressBean>()
    val selectedExpress = ObservableField<ExpressBean>()
    val expressData = ObservableField<ExpressDataBean>()
    val showExpressInfo = MutableLiveData(false)
    val showRepaymentList = MutableLiveData(false)

    /**
     * Toggled by onAgreeToggle; confirmClicker refuses to submit while it is false.
     */
    val agreeProtocol = ObservableField(false)

    /**
     * Holds repaymentDetails from the last bound record that had a non-null list.
     */
    val repaymentAdapter = BindingListAdapter<RepaymentInfo>(this, R.layout.list_loan_fee3)

    /**
     * Empty until init receives a non-empty id; requests made before that send the empty string.
     */
    private var mortgageId = ""

    /**
     * Keys that link registerActivityResult in the init block to obtainResultLauncher at the
     * launch sites, so each pair must use the same value and the three must stay distinct.
     */
    private val requestCodeAddress = 11
    private val requestCodeCamera = 12
    private val requestCodeRepayment = 13

    /**
     * Each listener hands its view to the handler named in its body, which is the one to read for
     * its behaviour: for example onCopyPledgeClick runs onRejectValuation and onLoanClick copies
     * the consignee text.
     */
    val onCopyPledgeClick = View.OnClickListener {
        onRejectValuation(it)
    }

    val onCopyConsigneeClick = View.OnClickListener {
        onCreateLoan(it)
    }

    val onAgreementClick = View.OnClickListener {
        onExpressDetail(it)
    }

    val onAddressClick = View.OnClickListener {
        onCopyPlatform(it)
    }

    val onExpressClick = View.OnClickListener {
        onCopyPledge(it)
    }

    val onLoanClick = View.OnClickListener {
        onCopyConsignee(it)
    }

    val onRenewClick = View.OnClickListener {
        onScanCamera(it)
    }

    /**
     * Opens the express company picker with the list from AuctionDataRepository; choosing a
     * company stores it in selectedExpress, whose express_code confirmClicker then needs, while
     * the plain-string callback only logs.
     */
    val submitClicker = SyncClicker(this) {
        val expressList = AuctionDataRepository.getAllExpress2()
        ExpressDialog.getInstance().show(ShareHelper.getActivity(it.context), "", expressList,
            object : ExpressDialog.OnItemClickListener {
                override fun onClick(bean: ExpressBean) {
                    selectedExpress.set(bean)
                }

                override fun onClick(express: String) {
                    AppLogger.debug("xx")
                }
            })
    }

    val onSelectAddressClick = View.OnClickListener {
        onSelectAddress(it)
    }

    val onContractClick = View.OnClickListener {
        onDingService(it)
    }

    val onToggleClick = View.OnClickListener {
        onApplyLoanClick(it)
    }

    val onCancelClick = View.OnClickListener {
        onCancelApplyClick(it)
    }

    /**
     * Converts the bound record into a CreateMortgageReq through JsonUtils and opens
     * CreateMortgageAct with it.
     */
    val createClicker = SyncClicker(this) {
        val req = JsonUtils.convert(mortgageInfo.get(), CreateMortgageReq::class.java)
        startActivity(CreateMortgageAct.createIntent(req))
    }

    /**
     * Same conversion as createClicker, but passes true as the second argument to
     * CreateMortgageAct.createIntent.
     */
    val cancelApplyClicker = SyncClicker(this) {
        val req = JsonUtils.convert(mortgageInfo.get(), CreateMortgageReq::class.java)
        startActivity(CreateMortgageAct.createIntent(req, true))
    }

    /**
     * Checks in order agreement, tracking number, express company and return address, showing a
     * toast and stopping at the first that is missing.
     */
    val confirmClicker = SyncClicker(this, true) {
        if (agreeProtocol.get() == false) {
            ShortToastHelper.o("请勾选协议")
            return@SyncClicker
        }

        // valueOrToast yielding null stops the submit, so the later non-null assertions on
        // expressNo and expressCode hold.
        SharedViewHelpers.valueOrToast(expressNo.get(), "请输入物流单号") ?: return@SyncClicker
        val expressCode = selectedExpress.get()?.express_code
        SharedViewHelpers.valueOrToast(expressCode, "请选择快递公司") ?: return@SyncClicker
        val addressId = consigneeAddress.get()?.id
        if (addressId == null) {
            ShortToastHelper.o("请选择退回地址")
            return@SyncClicker
        }

        // Submits against the bound record's pledgeNo; success reloads the detail so the flags
        // reflect the new state.
        val entity = service.submitSendExpress(mortgageInfo.get()!!.pledgeNo, expressCode!!, expressNo.get()!!, addressId)
        if (entity!!.isSuccess) {
            fetchMortgageDetail()
        }
    }

    val onPawnTicketClick = View.OnClickListener {
        onValuationHint(it)
    }

    val onCopyPlatformClick = View.OnClickListener {
        onTipsClick(it)
    }

    private val evaluateTipsClick = View.OnClickListener {
        onEvaluateTipsClick(it)
    }

    val onDingClick = View.OnClickListener {
        onAgreeToggle(it)
    }

    val onScanClick = View.OnClickListener {
        onGoodsDetail(it)
    }

    val onTipsClick = View.OnClickListener {
        onContractClick(it)
    }

    val onRuleClick = View.OnClickListener {
        onPawnTicket(it)
    }

    val onValuationClick = View.OnClickListener {
        onRuleClick(it)
    }

    val onRecordClick = View.OnClickListener {
        onRepayClick(it)
    }

    val onRepaymentClick = View.OnClickListener {
        onRepaymentRecord(it)
    }

    val onRenewalClick = View.OnClickListener {
        onRenewalRecord(it)
    }

    val onDetailClick = View.OnClickListener {
        onRenewClick(it)
    }

    val onAgreeClick = View.OnClickListener {
        onAgreementClick(it)
    }

    /**
     * Registered during construction, so the launchers exist before any click asks for them.
     */
    init {
        registerActivityResult(requestCodeAddress) { onAddressResult(it) }
        registerActivityResult(requestCodeCamera) { onExpressNoResult(it) }
        registerActivityResult(requestCodeRepayment) { onLoanResult(it) }
    }

    fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result without a ShippingAddressBean under data sets null and clears any
            // address chosen before.
            val item = (result.data?.getSerializableExtra("data") as? ShippingAddressBean)
            consigneeAddress.set(item)
        }
    }

    fun onExpressNoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The scanner returns the decoded text under result, and it goes straight into the
            // tracking-number field.
            val expressNoResult = result.data?.getStringExtra("result")
            expressNo.set(expressNoResult)
        }
    }

    fun onLoanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result from the repayment screen triggers a reload; a cancelled one
            // leaves the shown data alone.
            this.viewModelScope.launch { fetchMortgageDetail() }
        }
    }

    @SensorsDataInstrumented
    fun onAgreeToggle(view: View) {
        // Never null here, since the field starts at false and is only set through this toggle.
        agreeProtocol.set(!agreeProtocol.get()!!)

    }

    @SensorsDataInstrumented
    fun onTipsClick(view: View) {
        // Shows the same tips text as onEvaluateTipsClick.
        val message = mortgageInfo.get()!!.getEvaluateLabelTips()
        MessageDialog.newInstance().setMsg(message).show(this)

    }

    @SensorsDataInstrumented
    fun onCancelApplyClick(view: View) {
        // The cancel request only runs once the user confirms in this dialog, via onCancelConfirm
        // and cancelMortgage.
        MessageDialog.newInstance().setMsg("确认取消申请？").setOnClickListener(View.OnClickListener {
            onCancelConfirm(it)
        }).show(this)

    }

    fun onCancelConfirm(view: View) {
        cancelMortgage()
    }

    @SensorsDataInstrumented
    fun onSelectAddress(view: View) {
        // The chosen address returns through onAddressResult; if no launcher is available for the
        // code, nothing opens.
        obtainResultLauncher(requestCodeAddress)?.launch(ShippingAddressListActivity.createIntent())

    }

    @SensorsDataInstrumented
    fun onCopyPledge(view: View) {
        val data: MortgageInfo = mortgageInfo.get()!!
        ClipboardUtils.copyText(BaseApplication.getInstance(), data.pledgeNo)

    }

    @SensorsDataInstrumented
    fun onCopyConsignee(view: View) {
        val data: MortgageInfo = mortgageInfo.get()!!
        ClipboardUtils.copyText(
            BaseApplication.getInstance(),
            data.consigneeName + " " + data.consigneePhone + " " + data.consigneeAddress
        )

    }

    @SensorsDataInstrumented
    fun onCopyPlatform(view: View) {
        val data: MortgageInfo = mortgageInfo.get()!!
        ClipboardUtils.copyText(
            BaseApplication.getInstance(), data.platformName + " " + data.platformPhone + " " + data.platformAddress
        )

    }

    @SensorsDataInstrumented
    fun onDingService(view: View) {
        startActivity(DingServiceActivity.getStartIntent())

    }

    @SensorsDataInstrumented
    fun onEvaluateTipsClick(view: View) {
        val message = mortgageInfo.get()!!.getEvaluateLabelTips()
        MessageDialog.newInstance().setMsg(message).show(this)

    }

    @SensorsDataInstrumented
    fun onValuationHint(view: View) {
        val message =
            "“初步市场估价”为汇珍专家根据市场行情对用户提供的图片进行一个大致评估的金额，具体以实物为准。"
        MessageDialog.newInstance().setMsg(message).show(this)

    }

    @SensorsDataInstrumented
    fun onRejectValuation(view: View) {
        val data: MortgageInfo = mortgageInfo.get()!!
        // Only entries marked isUser count. For example, a null bargainList makes list null, the
        // check yields false, and the reject dialog fragment is shown.
        val list = data.bargainList?.filter { it.isUser }
        // With user bargain entries the user confirms rejecting the final price, and confirming
        // runs fetchSubjectDetail, which reloads the detail on success.
        if (list?.isNotEmpty() == true) {
            val message = "是否拒绝平台估价${mortgageInfo.get()!!.getFinalPriceStr()}，拒绝后不可再改价，平台将直接退回"
            MessageDialog.newInstance()
                .setMsg(message)
                .setButton("取消", "拒绝")
                .setOnClickListener(View.OnClickListener {
                    onConfirmReject(it)
                })
                .show(this)
        } else {
            showFragment(RefuseEvaluateDialog.newInstance())
        }

    }

    fun onConfirmReject(view: View) {
        fetchSubjectDetail()
    }

    @SensorsDataInstrumented
    fun onRenewClick(view: View) {
        val data: MortgageInfo = mortgageInfo.get()!!
        // renewalStatus -1 opens the continue screen, 2 the repay screen, and any other value
        // loads the renewal detail and opens the completion screen with it.
        when (data.renewalStatus) {
            -1 -> {
                startActivity(ContinuePawnAct.createIntent(mortgageInfo.get()!!.pledgeNo))
            }

            2 -> {
                startActivity(RepayPawnAct.createIntent(mortgageInfo.get()!!.pledgeNo))
            }

            else -> {
                // The progress indicator is hidden after the request returns whether or not its
                // data is a LoanRet; a non-LoanRet result opens nothing.
                showProgress()
                this.viewModelScope.launch {
                    val entity = service.reqRenewalDetail(mortgageId)
                    (entity.data as? LoanRet)?.let {
                        startActivity(ContinuePawnCompleteAct.createIntent(it, mortgageId))
                    }
                    postHideProgress()
                }
            }
        }

    }

    @SensorsDataInstrumented
    fun onRepayClick(view: View) {
        // The repayment screen needs the bound record's loanInfo; its OK result reloads the detail
        // through onLoanResult.
        obtainResultLauncher(requestCodeRepayment)?.let { resultLauncher ->
            val pledgeNo = mortgageInfo.get()!!.pledgeNo
            val loanInfo = mortgageInfo.get()!!.loanInfo!!

            resultLauncher.launch(RepaymentAct.createIntent(pledgeNo, loanInfo))
        }

    }

    @SensorsDataInstrumented
    fun onScanCamera(view: View) {
        // Asks for camera permission through RxPermissions bound to the activity of the tapped
        // view, which is cast to FragmentActivity; on success the QR scanner opens under
        // requestCodeCamera and its result fills expressNo.
        PermissionLegacy.requestPermissionsWithCallback(object : PermissionLegacy.RequestPermissionCallBack {
            override fun onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启相机权限")
            }

            override fun onRequestPermissionSuccess() {
                obtainResultLauncher(requestCodeCamera)?.launch(QRCodeScanActivity.getStartIntent(false, null))
            }

        }, RxPermissions(ShareHelper.getActivity(view.context) as FragmentActivity), Manifest.permission.CAMERA)

    }

    @SensorsDataInstrumented
    fun onApplyLoanClick(view: View) {
        val data = mortgageInfo.get()
        // Does nothing until a record is bound, or once it reports hasGotLoan.
        if (data != null && !data.hasGotLoan) {
            showFragment(ApplyLoanConfirmDialog())
        }

    }

    @SensorsDataInstrumented
    fun onCreateLoan(view: View) {
        startActivity(CreateLoanAct.createIntent(mortgageId))

    }

    @SensorsDataInstrumented
    fun onRuleClick(view: View) {
        showFragment(InstallmentHowToPayDialog.newInstance())

    }

    @SensorsDataInstrumented
    fun onContractClick(view: View) {
        val data = mortgageInfo.get()!!
        // Builds the contract page URL from the pledge number and four loanInfo fields, so
        // loanInfo must be present.
        val url = AppCommonUtils.buildHtmlUrl("subjectContract")
            .addParam("contractVer", data.loanInfo!!.version)
            .addParam("pledgeNo", data.pledgeNo)
            .addValueParam("ratioId", data.loanInfo!!.ratioId)
            .addValueParam("period", data.loanInfo!!.period)
            .addParam("accountId", data.loanInfo!!.bankAccount)
            .toString()
        // Opens the page in H5Activity with NOT_NEED_SHARE set to true.
        startActivity(H5Activity.urlIntent(url).apply { putExtra("NOT_NEED_SHARE", true) })

    }

    @SensorsDataInstrumented
    fun onGoodsDetail(view: View) {
        startActivity(FinancialGoodsDetailAct.createIntent(mortgageInfo.get()!!.subjectId!!))

    }

    @SensorsDataInstrumented
    fun onExpressDetail(view: View) {
        val data = mortgageInfo.get()
        startActivity(ExpressDetailActivity.buildIntent(data))

    }

    @SensorsDataInstrumented
    fun onPawnTicket(view: View) {
        val data = mortgageInfo.get()!!
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(data.loanInfo?.pawnTicket)
        // Any exception from starting the viewer, such as no app handling the link, is caught and
        // ignored, so the tap simply does nothing.
        try {
            startActivity(intent)
        } catch (e: Exception) {

        }

    }

    @SensorsDataInstrumented
    fun onAgreementClick(view: View) {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("mortgageAgreement").toString()))

    }

    @SensorsDataInstrumented
    fun onRenewalRecord(view: View) {
        val data: MortgageInfo = mortgageInfo.get()!!
        val renewals = data.renewalList
        // Passes renewalList to the record screen as an ArrayList of Renewal.
        startActivity(RenewalRecordAct.createIntent(renewals as ArrayList<Renewal>))

    }

    @SensorsDataInstrumented
    fun onRepaymentRecord(view: View) {
        startActivity(RepaymentRecordAct.createIntent(mortgageInfo.get()!!.pledgeNo))

    }

    /**
     * Runs on each successful fetch and recomputes every derived flag from scratch, so nothing is
     * carried over from the previous record.
     */
    fun bindMortgageInfo(data: MortgageInfo) {
        mortgageInfo.set(data)
        // Most flags need notEnd as well as a status code; for example notEnd true with status 1
        // sets isPending, which in turn turns on showActions.
        isPending.set(data.notEnd && data.status == 1)
        isStatusZero.set(data.notEnd && data.status == 0)
        // Reads as (notEnd and status 2) or endStatus 4, so a cancelled record with notEnd false
        // still counts as closed and triggers the express lookup.
        isClosed.set(data.notEnd && data.status == 2 || data.endStatus == 4)
        if (isClosed.get()!!) {
            fetchExpressInfo()
        }
        // Compares against 0L, so a zero final loan amount counts as no loan.
        hasLoanAmount.set(data.finalLoanAmount > 0L)
        canCancel.set(data.notEnd && (data.status == 7 || data.status == 10))
        awaitingSign.set(data.status == 7)
        val paying = data.notEnd && (data.status == 11 || data.status == 12)
        // The paying state is kept in a local so showActions below can use it without waiting for
        // the posted LiveData value.
        isPaying.postValue(paying)
        isStatusThirteen.set(data.notEnd && data.status == 13)
        repayable.set(data.repayAble)
        renewable.set(data.renewalAble)
        // Both flags must already be set above; it is true only when the record is both renewable
        // and repayable.
        showRenew.set(renewable.get()!! && repayable.get()!!)
        // Reads isStatusZero, the paying flag, isStatusThirteen and isPending, so it has to stay after
        // all four are set in this call.
        showActions.set(isStatusZero.get()!! || paying || isStatusThirteen.get()!! || isPending.get()!!)
        // True for endStatus 5 or status 13 or 14, independently of notEnd.
        showExpressInfo.postValue(data.endStatus == 5 || data.status == 13 || data.status == 14)
        isCancelled.set(data.endStatus == 4)

        // A null list leaves the adapter and showRepaymentList as they were; an empty list clears
        // the adapter and hides the section.
        val loadedData = data.repaymentDetails
        if (loadedData != null) {
            repaymentAdapter.setLoadedData(loadedData, false)
            showRepaymentList.postValue(loadedData.isNotEmpty())
        }
    }

    suspend fun fetchMortgageDetail() {
        // Suspends until the detail request returns; on success the payload is cast to
        // MortgageInfo and bound.
        val entity = service.reqMortgageDetail(mortgageId)
        if (entity.isSuccess) {
            bindMortgageInfo(entity.data!! as MortgageInfo)
        } else {
           // A failed load closes the screen instead of leaving stale or empty data shown.
           finish()
        }
    }

    fun fetchSubjectDetail() {
        this.viewModelScope.launch {
            val entity = service.getSubjectDetail(mortgageId)
            if (entity.isSuccess) {
                fetchMortgageDetail()
            }
        }
    }

    /**
     * Progress is shown before the coroutine starts and hidden after the request, whether it
     * succeeded or not.
     */
    fun cancelMortgage() {
        showProgress()
        this.viewModelScope.launch {
            val pledgeNo = mortgageInfo.get()!!.pledgeNo
            val entity = service.cancelMortgage(pledgeNo)
            if (entity.isSuccess) {
                fetchMortgageDetail()
            }
            postHideProgress()
        }
    }

    fun loadBidRecords(location: Long) {
        this.viewModelScope.launch {
            // The bid records at the given location are not read here; a successful call only
            // reloads the detail.
            val entity = service.getBidRecords(mortgageId, location)
            if (entity.isSuccess) {
                fetchMortgageDetail()
            }
        }
    }

    fun fetchExpressInfo() {
        this.viewModelScope.launch {
            // Called from bindMortgageInfo right after mortgageInfo is set, so this reads the
            // record that triggered the lookup.
            val data = mortgageInfo.get()!!
            val expressNo = data.getCurExpressNo()
            val expressCode = data.getCurExpressCode()
            // A cancelled record (endStatus 4) is traced with the consignee phone, any other with
            // the platform phone.
            val phone = if (data.endStatus == 4) data.consigneePhone else data.platformPhone
            val entity = service.reqExpressInfo(expressNo, expressCode, phone)
            if (entity!!.isSuccess) {
                val expressInfo = entity.data!! as LogisticInfo
                // The logistics result is a JSON string inside the response; the inner data
                // shadows the outer record from here on.
                val data = JsonUtils.fromJsonOrNull(expressInfo.result, LogisticInfo.Result::class.java)
                val list = data?.data
                // Only the newest entry, list[0], is shown; a missing time is filled from TimeUtils.getCurrentTime().
                if (data != null && list != null && list.isNotEmpty()) {
                    list[0].run {
                        if (time.isNullOrEmpty()) {
                            time = TimeUtils.getCurrentTime()
                        }
                        expressData.set(this)
                    }
                } else {
                    // An empty or unparsable trace still shows one placeholder entry stamped with
                    // TimeUtils.getCurrentTime(), so expressData is never left unset after a successful request.
                    ExpressDataBean().apply {
                        context = "已发货,等待快递揽收"
                        time = TimeUtils.getCurrentTime()
                        expressData.set(this)
                    }
                }
            }
        }
    }

    /**
     * An empty id keeps the previous mortgageId, but the fetch below still runs with it.
     */
    fun init(id: String) {
        if (id.isNotEmpty()) {
            this.mortgageId = id
        }

        this.viewModelScope.launch { fetchMortgageDetail() }
    }
}
