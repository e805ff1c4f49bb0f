/*
 * A view model for a staged auction-company verification flow: business-entity details first, then
 * legal-person and operator details, then the corporate bank account, and finally one combined
 * submission. Drafts for the three stages are restored from MMKV under keys that include the user
 * id when the model is built, and the save methods write them back. The upload listeners share one
 * MediaTaker; each clears its callbacks before registering its own, then writes the returned URL
 * into a single bean field. Each submit checks its fields in a fixed order, shows the hint for the
 * first empty one, and otherwise moves on by posting a fragment and a new step index.
 */
package com.zentarex.yj.found.autionhouse

import androidx.lifecycle.map
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.chuanglan.shanyan_sdk.CorporatorAccountFragment
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.FragmentDialogHost
import com.chuanglan.shanyan_sdk.AuctionHouseFragment
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.ResponseObserver
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.JsonUtils
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.BankListBean
import com.zentarex.yj.common.bean.RealNameStatusBean
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import com.zentarex.yj.common.bean.cooperation.BusinessEntityInfo
import com.zentarex.yj.common.bean.cooperation.BusinessOperatorInfo
import com.zentarex.yj.common.bean.cooperation.CorporateAccountInfo
import com.zentarex.yj.common.bean.cooperation.YJBankAccount
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.AuctionService
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.tab4.mvp.setting.PersonalModiActivity
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity

class AuctionCompanyAuthViewModel : ServiceHolder<AuctionService>() {
    val stepIndex = MutableLiveData(1) // current step of the flow
    /**
     * Maps the step number to a progress value of 50 plus 35 for each step past the second, so
     * step 1 gives 15, step 2 gives 50, step 3 gives 85 and step 4 gives 120.
     */
    val stepIndexLive: LiveData<Int> = stepIndex.map { 50 + (it - 2) * 35 }
    val entityInfo: MutableLiveData<BusinessEntityInfo> = MutableLiveData(BusinessEntityInfo())
    val operatorInfo: MutableLiveData<BusinessOperatorInfo> = MutableLiveData(BusinessOperatorInfo())
    val accountInfo: MutableLiveData<CorporateAccountInfo> = MutableLiveData(CorporateAccountInfo())
    val bankAccount: ObservableField<YJBankAccount> = ObservableField()
    val nickname: ObservableField<String> =
        ObservableField(UserCache.getInstance().getUserLoginInfo()?.nickname ?: "")

    val corpType = MutableLiveData(-1) // checked radio id, -1 when none
    /**
     * Translates the stored isCorp flag (0 or 1) into the radio id that corpType holds; any other
     * isCorp value looks up to null.
     */
    private val corpTypeMap = mapOf(
        0 to R.id.not_legal_person,
        1 to R.id.is_legal_person
    )
    /**
     * True only while the not-legal-person radio is checked; submitOperator then requires the
     * authorization letter.
     */
    val legalPersonFlag: LiveData<Boolean> = corpType.map { it == R.id.not_legal_person }
    val copyEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    val nationalEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    val handyEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    val licenseValidTime: MutableLiveData<String> = MutableLiveData()
    val idCardValidTime: MutableLiveData<String> = MutableLiveData()
    private val selectedBank: MutableLiveData<BankListBean> = MutableLiveData()
    val bankName: LiveData<String> = selectedBank.map { it.name }
    /**
     * Read once at construction, so the three draft keys below stay bound to the user who was
     * logged in when the model was created.
     */
    private val userId: Int = UserCache.mUserCache.userId
    private val entityKey: String = "ky_entity_$userId"
    private val operatorKey: String = "ky_operator_$userId"
    private val corpAccountKey: String = "ky_corpacnt_$userId"
    var mediaTaker: MediaTaker? = null

    private val bankList: ArrayList<BankListBean> = ArrayList()

    /**
     * A missing key or JSON that fromJsonOrNull cannot parse skips the let, so that bean keeps its
     * empty default instance.
     */
    init {
        // restore drafts saved in MMKV
        MMKV.defaultMMKV()!!.getString(entityKey, null)?.also { value ->
            JsonUtils.fromJsonOrNull(value, BusinessEntityInfo::class.java)?.let {
                entityInfo.setValue(it)
            }
        }
        MMKV.defaultMMKV()!!.getString(operatorKey, null)?.also { json ->
            JsonUtils.fromJsonOrNull(json, BusinessOperatorInfo::class.java)?.let {
                operatorInfo.setValue(it)
            }
        }
        MMKV.defaultMMKV()!!.getString(corpAccountKey, null)?.also { json ->
            JsonUtils.fromJsonOrNull(json, CorporateAccountInfo::class.java)?.let {
                accountInfo.setValue(it)
            }
        }

        UserCache.getInstance().getConfigBean()?.parseYjBankAccount()?.let {
            bankAccount.set(it)
        }

        // postValue defers the write to the main thread, so corpType and the two date fields are
        // not yet updated when init returns. For example, a saved isCorp of 0 ends up selecting
        // the not_legal_person radio.
        corpType.postValue(corpTypeMap[entityInfo.getValue()!!.isCorp])
        licenseValidTime.postValue(entityInfo.getValue()?.businessLicenseValidTime)
        idCardValidTime.postValue(operatorInfo.getValue()?.corpIdCardValidTime)

        // Seeds the bank choice from the saved draft, so bankName shows it and saveCompanyInfo
        // writes back the same bank instead of blanking it.
        selectedBank.setValue(BankListBean().apply {
            code = accountInfo.getValue()?.accountBankCode
            name = accountInfo.getValue()?.accountBank
        })
    }

    // ── media pickers for business license
    val businessLicenseListener = View.OnClickListener {
        // Does nothing while mediaTaker is null, so the hosting view has to assign it before any
        // picker click.
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    entityInfo.getValue()!!.businessLicense = url
                    // The bean was changed in place, so posting the same instance is what makes
                    // observers redraw the new image.
                    entityInfo.postValue(entityInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }

    // ── auction approval certificate picker
    val auctionCertListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    entityInfo.getValue()!!.auctionApprovalCertificate = url
                    entityInfo.postValue(entityInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }
    val heritagePermitListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    entityInfo.getValue()!!.heritageAuctionPermit = url
                    entityInfo.postValue(entityInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }
    val idCardCopyListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    operatorInfo.getValue()!!.corpIdCardCopy = url
                    operatorInfo.postValue(operatorInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }
    val idCardNationalListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    operatorInfo.getValue()!!.corpIdCardNational = url
                    operatorInfo.postValue(operatorInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }
    val idCardHandyListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    operatorInfo.getValue()!!.corpIdCardHandy = url
                    operatorInfo.postValue(operatorInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }
    val authLetterListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    operatorInfo.getValue()!!.authorizationLetter = url
                    operatorInfo.postValue(operatorInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }
    val cirListener = View.OnClickListener {
        mediaTaker?.apply {
            clearCallbacks()
            addUploadCallback { success, url ->
                if (success) {
                    accountInfo.getValue()!!.cir = url
                    accountInfo.postValue(accountInfo.getValue()) // refresh
                }
            }
            openPickDialog()
        }
    }

    // ── license valid date
    val licenseDateListener = View.OnClickListener {
        // Passes the LiveData itself, so the dialog writes the picked date straight into
        // licenseValidTime.
        showFragment(PickDateDialog.newInstance(licenseValidTime, true))
    }

    // ── id-card valid date ──
    val idCardDateListener = View.OnClickListener {
        showFragment(PickDateDialog.newInstance(idCardValidTime))
    }
    val personalInfoListener = View.OnClickListener { startActivity(PersonalModiActivity.newPickIntent()) }
    val businessSubmitListener = View.OnClickListener { submitBusiness() }
    val operatorSubmitListener = View.OnClickListener { submitOperator() }
    val companySubmitListener = View.OnClickListener { submitCompanyAudit() }
    /**
     * Fetches the bank list only the first time. If the request fails or returns an empty list,
     * the dialog is not shown and the next click tries again.
     */
    val bankListListener = View.OnClickListener {
        if (bankList.isEmpty()) {
            loadBankList {
                showFragment(ChooseBankDialog.newInstance(bankList, selectedBank))
            }
        } else {
            showFragment(ChooseBankDialog.newInstance(bankList, selectedBank))
        }
    }
    val instructionsListener = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appHtmlUrl") + "certificationInstructions/"))
    }
    val letterListener = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appHtmlUrl") + "certificationLetter/"))
    }

    // ── realname integration ────────────────────────────────────────────────

    private fun applyRealNameStatus(bean: RealNameStatusBean) {
        // Only when the legal-person radio is checked are the identity and ID photos from
        // real-name verification copied into the legal-person fields. The operator name, ID and
        // phone are filled either way.
        operatorInfo.getValue()!!.apply {
            if (corpType.getValue() == corpTypeMap[1]) {
                corpName = bean.realName
                corpIdCard = bean.idNumber
                bean.corpIdCardCopy.also { corpIdCardCopy = it }
                bean.corpIdCardNational.also { corpIdCardNational = it }
                bean.corpIdCardHandy.also { corpIdCardHandy = it }
                // The empty flags let the view choose between a placeholder and the uploaded photo
                // for each ID image.
                copyEmpty.postValue(corpIdCardCopy.isEmpty())
                nationalEmpty.postValue(corpIdCardNational.isEmpty())
                handyEmpty.postValue(corpIdCardHandy.isEmpty())
            }
            operatorName = bean.realName
            operatorIdCard = bean.idNumber
            operatorPhone = UserCache.getInstance().getUserLoginInfo()?.phone ?: ""
        }
        // Moves the flow on to the operator stage.
        fragEvent.postValue(FragmentDialogHost(AuctionHouseFragment(), R.id.container))
        stepIndex.postValue(2)
    }

    // ── handlers ────────────────────────────────────────────────────────────

    fun loadBankList(popup: () -> Unit) {
        // Passes no progress display. A list is kept only on code 0 and when it is non-empty.
        // Entries with code "0000" are dropped before the popup runs, and the old list is replaced
        // rather than appended to.
        service.reqBankList(ReqEntity<Void>())
            .subscribe(
                object : ResponseObserver<List<BankListBean>>(this@AuctionCompanyAuthViewModel) {
                    override fun onResult(bean: List<BankListBean>?, code: Int) {
                        if (code == 0) {
                            if (!bean.isNullOrEmpty()) {
                                bankList.clear()
                                bankList.addAll(bean.filter { "0000" != it.code })
                                popup()
                            }
                        }
                    }
                }.setShowProgress(false)
            )
    }

    fun loadSellerAuth() {
        // Uses no owner and no progress flag. Only a seller type of 1 copies the license URL, with
        // null becoming an empty string.
        service.reqSellerAuth(ReqEntity<Void>())
            .subscribe(object :
                ResponseObserver<SellerAuthStatus>() {
                override fun onResult(status: SellerAuthStatus?, code: Int) {
                    if (code == 0 && status != null && status.sellerType == 1) {
                        entityInfo.getValue()?.apply {
                            businessLicense = status.businessLicense ?: ""
                        }
                        entityInfo.postValue(entityInfo.getValue())
                    }
                }
            })
    }

    fun saveBusinessInfo() {
        // Copies the separately held picker date into the bean so that it is part of the saved
        // draft.
        entityInfo.getValue()?.apply { businessLicenseValidTime = licenseValidTime.getValue() ?: "" }
        // Anything other than the not-legal-person id is stored as 1, including -1 when nothing is
        // checked. On the next launch that draft therefore restores with the legal-person radio
        // selected.
        entityInfo.getValue()?.apply { isCorp = if (corpTypeMap[0] == corpType.getValue()) 0 else 1 }
        MMKV.defaultMMKV()!!.encode(entityKey, JsonUtils.toJson2(entityInfo.getValue()))
    }

    fun saveOperatorInfo() {
        // Same idea as saveBusinessInfo: the ID-card date lives outside the bean until it is
        // copied in here.
        operatorInfo.getValue()?.apply { corpIdCardValidTime = idCardValidTime.getValue() ?: "" }
        MMKV.defaultMMKV()!!.encode(operatorKey, JsonUtils.toJson2(operatorInfo.getValue()))
    }

    fun saveCompanyInfo() {
        // Both fields default to an empty string when no bank has been chosen, so the draft never
        // stores null for them.
        accountInfo.getValue()?.apply { accountBank = selectedBank.value?.name ?: "" }
        accountInfo.getValue()?.apply { accountBankCode = selectedBank.value?.code ?: "" }
        MMKV.defaultMMKV()!!.encode(corpAccountKey, JsonUtils.toJson2(accountInfo.getValue()))
    }

    private fun submitBusiness() {
        // The date is copied in before validation so that the check below sees the picker's
        // current value.
        entityInfo.getValue()?.apply {
            businessLicenseValidTime = licenseValidTime.getValue() ?: ""
        }
        val hints = arrayOf(
            "请输入主体名称",
            "请选择主体营业期限",
            "请上传营业执照",
            "请上传拍卖经营批准证书",
            "请上传文物拍卖许可证"
        )
        // first empty field, or null when everything is filled
        val index = entityInfo.getValue()!!.let {
            // Positions line up with the hints array. For example, a filled name with an empty
            // period gives index 1 and shows the second hint. When every field is filled,
            // indexOfFirst returns -1 and takeIf turns that into null.
            arrayOf(
                it.organizationName,
                it.businessLicenseValidTime,
                it.businessLicense,
                it.auctionApprovalCertificate,
                it.heritageAuctionPermit,
            )
        }.indexOfFirst { it.isEmpty() }.takeIf { it >= 0 }
        if (index != null) {
            ShortToastHelper.o(hints[index])
            return
        }
        // Passing validation is not enough: real-name status decides the next step. The result is
        // acted on only for code 0, where bean is asserted non-null. A passed review advances the
        // flow, a review in progress only shows a toast, and a failed or absent verification opens
        // photo authentication.
        service.reqRealName("all")
            .subscribe(object : ResponseObserver<RealNameStatusBean>(this@AuctionCompanyAuthViewModel) {
                override fun onResult(bean: RealNameStatusBean?, code: Int) {
                    if (code == 0) {
                        bean!!
                        when {
                            bean.isInReview -> ShortToastHelper.o("实名认证审核中")
                            bean.isPassed -> applyRealNameStatus(bean)
                            bean.isFailed -> {
                                ShortToastHelper.o("实名认证审核失败")
                                startActivity(PhotoAuthenticationActivity.newIntent())
                            }

                            else -> {
                                ShortToastHelper.o("请先完成实名认证")
                                startActivity(PhotoAuthenticationActivity.newIntent())
                            }
                        }
                    }
                }
            })
    }

    private fun submitOperator() {
        // The ID-card date is copied into the bean before the check, as in submitBusiness.
        operatorInfo.getValue()?.apply { corpIdCardValidTime = idCardValidTime.getValue() ?: "" }
        val hints = arrayOf(
            "请输入法人姓名",
            "请输入法人身份证号",
            "请选择法人身份证有效期",
            "请上传法人身份证正面照",
            "请上传法人身份证国徽照",
            "请上传法人手持身份证照",
            "请输入经营者姓名",
            "请输入经营者身份证号",
            "请输入经营者手机号码",
            "请上传认证授权函"
        )
        // the authorization letter is only required when the operator is not the legal person
        val index = operatorInfo.getValue()!!.let {
            // When the letter is not required, the literal "token" stands in its slot. Because it
            // is never empty, the last hint can only come up for a non-legal-person operator.
            arrayOf(
                it.corpName,
                it.corpIdCard,
                it.corpIdCardValidTime,
                it.corpIdCardCopy,
                it.corpIdCardNational,
                it.corpIdCardHandy,
                it.operatorName,
                it.operatorIdCard,
                it.operatorPhone,
                if (legalPersonFlag.value!!) it.authorizationLetter else "token"
            )
        }.indexOfFirst { it.isEmpty() }.takeIf { it >= 0 }
        if (index != null) {
            ShortToastHelper.o(hints[index])
            return
        }
        // Moves the flow on to the bank-account stage.
        fragEvent.postValue(FragmentDialogHost(CorporatorAccountFragment(), R.id.container))
        stepIndex.postValue(3)
    }

    private fun submitCompanyAudit() {
        val hints = arrayOf(
            "请输入开户名",
            "请输入银行卡号",
            "请选择开户银行",
            "请上传汇款证明"
        )
        // Copies the chosen bank into the bean before checking, so position 2 tests the bank code.
        // An empty selection shows the choose-bank hint.
        val index = accountInfo.getValue()!!.apply {
            accountBankCode = selectedBank.value?.code ?: ""
            accountBank = selectedBank.value?.name ?: ""
            bankIcon = selectedBank.value?.icon ?: ""
        }.let {
            arrayOf(
                it.accountName,
                it.accountNumber,
                it.accountBankCode,
                it.cir
            )
        }.indexOfFirst { it.isEmpty() }.takeIf { it >= 0 }
        if (index != null) {
            ShortToastHelper.o(hints[index])
            return
        }
        // Serializes each stage bean separately; the three strings are spliced together below.
        val corp: String = JsonUtils.toJson2(entityInfo.getValue())
        val operator: String = JsonUtils.toJson2(operatorInfo.getValue())
        val acnt: String = JsonUtils.toJson2(accountInfo.getValue())
        // merge the three JSON objects into one
        val call = JsonUtils.fromJsonOrNull(
            corp.dropLast(1) + operator.replaceFirst('{', ',').dropLast(1) + acnt.replaceFirst('{', ','),
            JsonObject::class.java
        )
        service.submitAuctionCompanyAudit(ReqEntity<JsonObject>(call))
            .subscribe(object : ResponseObserver<JsonObject>(this@AuctionCompanyAuthViewModel) {
                override fun onResult(bean: JsonObject?, code: Int) {
                    if (code == 0) {
                        // Only a code-0 response reaches the final step. The model then opens the
                        // completion screen and closes the current one.
                        this@AuctionCompanyAuthViewModel.stepIndex.postValue(4)
                        this@AuctionCompanyAuthViewModel.startActivity(SubmitDoneActivity.newIntent())
                        this@AuctionCompanyAuthViewModel.finish()
                    }
                }
            })
    }
}
