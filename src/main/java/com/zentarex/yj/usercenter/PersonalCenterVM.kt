/*
 * Turns a PersonalInfo into display strings for the seller certification panel, and opens license
 * images after a captcha check. bindPersonalInfo must run first, because it stores the info that
 * both license click handlers read. Each license click shows a CaptchaDialog and passes its result
 * to fetchLicenseAndOpen. That method requests the license data with the captcha ticket and random
 * string. It then starts UserIdentityPhotoActivity with either the business license or the two
 * auction certificates.
 */
package com.zentarex.yj.usercenter

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AppPreferences
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.encrypt.CaptchaBean
import com.zentarex.yj.common.dialog.CaptchaDialog
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.main.H5Activity
import kotlinx.coroutines.launch

class PersonalCenterVM : ServiceHolder<UserRepository>() {

    var personalInfo: PersonalInfo? = null

    /**
     * 消保金
     */
    val secureDepositText = ObservableField("")

    /**
     * 卖家类型
     */
    val sellerTypeText = ObservableField("")

    /**
     * 卖家认证
     */
    val sellerCertText = ObservableField("")

    /**
     * 店铺精选直播
     */
    val topLiveText = ObservableField("")

    /**
     * 上会会员
     */
    val ahUserText = ObservableField("")

    val hasInfo = ObservableField(false)

    /**
     * This method only sets texts and never clears them, so a flag that is off leaves any earlier
     * value of that text in place.
     */
    fun bindPersonalInfo(personalInfo: PersonalInfo) {
        this.personalInfo = personalInfo
        if (personalInfo.isSecureDeposit > 0) {
            //消保金
            val money = AppCommonUtils.formatYuan(personalInfo.secureDeposit)
            secureDepositText.set("${money}元消保金")
        }
        if (personalInfo.isTopLive > 0) {
            //店铺精选直播
            topLiveText.set("已开通店铺精选直播，可通过精选直播间进行交易")
        }
        // sellerType 0 means individual, and any other value (2, for example) reads as enterprise
        // here. The cert text below is empty for anything but 0 or 1.
        sellerTypeText.set(if (personalInfo.sellerType == 0) "个体户认证" else "企业认证")
        sellerCertText.set(
            when (personalInfo.sellerType) {
                0 -> "已通过个体户工商认证"
                1 -> "已通过企业工商认证"
                else -> ""
            }
        )
        if (personalInfo.isMeetingAhUser) {
            //上会会员
            ahUserText.set("已开通域鉴拍卖行资质认证")
        }
        // hasInfo leaves out sellerTypeText. For example, sellerType 2 with no deposit, live or
        // auction flag gives four empty strings, so hasInfo is false.
        hasInfo.set(
            (secureDepositText.get() + sellerCertText.get() + topLiveText.get() + ahUserText.get()).isNotEmpty()
        )
    }

    val businessLicenseClick = AuthClicker {
        //营业执照或工商登记
        val licenseType: Int = if (personalInfo?.isCommercialUser == true) 2 else 3
        CaptchaDialog.newInstance(
            CaptchaDialog.getCheckLicence()
        ) { captchaBean ->
            fetchLicenseAndOpen(captchaBean, false)
        }.show(this@PersonalCenterVM)
    }

    /**
     * The progress indicator is shown before the coroutine starts and hidden once the request
     * returns, whether or not it succeeded. On failure nothing opens. personalInfo!! throws if
     * bindPersonalInfo has not run.
     */
    private fun fetchLicenseAndOpen(
        captchaBean: CaptchaBean, openAuctionCertificate: Boolean
    ) {
        showProgress()
        viewModelScope.launch {
            val entity = service.reqUserLicense(
                personalInfo!!.id, captchaBean.ticket, captchaBean.randstr
            )
            postHideProgress()
            if (entity.isSuccess) {
                // getData()!! assumes that a successful entity always carries data.
                val data: PersonalInfo = entity.getData()!!
                if (openAuctionCertificate) {
                    val intent = UserIdentityPhotoActivity.createAuctionIntent(
                        data.auctionApprovalCertificate, data.heritageAuctionPermit
                    )
                    startActivity(intent)
                } else {
                    val intent =
                        UserIdentityPhotoActivity.createBusinessIntent(data.businessLicense)
                    startActivity(intent)
                }
            }
        }
    }

    val auctionLicenseClick =  //拍卖行 拍卖资格证查看
        AuthClicker {
            // When no info is bound, the click does nothing and no captcha is shown.
            if (null != personalInfo) {
                CaptchaDialog.newInstance(
                    CaptchaDialog.getCheckLicence()
                ) { captchaBean: CaptchaBean ->
                    fetchLicenseAndOpen(captchaBean, true)
                }.show(this@PersonalCenterVM)
            }
        }

    val levelRulesClick = View.OnClickListener {
        // The page URL is the stored appHtmlUrl preference with levelRules/ appended.
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appHtmlUrl") + "levelRules/"))
    }
}
