/*
 * Backs a user profile screen: populate takes a PersonalInfo, stores its id and fills the
 * shop-level list and the bound flags and texts. Click handlers then work from that stored state.
 * The follow toggle reads and updates followResult. The licence handlers open a captcha dialog
 * whose result goes to requestLicense, which fetches licence images for userId and opens a photo
 * screen. populate must run first, because followClicker dereferences followResult with !!.
 */
package com.zentarex.yj.usercenter

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.encrypt.CaptchaBean
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.bean.user.ShopLevelInfo
import com.zentarex.yj.common.dialog.CaptchaDialog
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.main.H5Activity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserCenterViewModel : ServiceHolder<UserRepository>() {
    var userId = 0
        private set
    val followResult = MutableLiveData<FollowModel>()
    val personalInfo = MutableLiveData<PersonalInfo>()
    val shopLevelAdapter = BindingListAdapter<ShopLevelInfo>(this, R.layout.list_shop_level)
    /**
     * Stays -1 until populate runs, and is also -1 when the user's level is not in the filtered
     * list.
     */
    var shopLevelIndex = -1
        private set

    val progressPercent = ObservableField(0)
    private val depositVisible = ObservableField(true)
    val noShopLevel = ObservableField(false)
    val hasShopLevel = ObservableField(false)
    val showAuthButton = ObservableField(false)
    val depositText = MutableLiveData("")
    val sellerTypeText = MutableLiveData("")

    val followClicker = AuthClicker {
        viewModelScope.launch {
            // The new state is the inverse of the current one.
            val followed = !followResult.getValue()!!.isFollowed()
            val fansCount = AuctionDataRepository.followUser(userId, followed)
            // Only a positive fan count is taken as success; the model is then updated and posted
            // on the event bus with code 153.
            if (fansCount > 0) {
                followResult.getValue()!!.setFollow(fansCount)
                EventBus.getDefault().post(EventBusMessage.withPayload(153, followResult.getValue()))
            }
        }
    }

    val levelRulesClick = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appHtmlUrl") + "levelRules/"))
    }
    val storeRightsClick = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("storeRights").toString()))
    }
    val backClick = View.OnClickListener { finish() }

    val auctionLicenseClick = AuthClicker {
        // The dialog opens only once personalInfo has been set.
        personalInfo.getValue()?.also {
            CaptchaDialog.newInstance(CaptchaDialog.getCheckLicence()) { captchaBean -> requestLicense(captchaBean, true) }
                .show(this@UserCenterViewModel)
        }
    }
    val businessLicenseClick = AuthClicker {
        personalInfo.getValue()?.isCommercialUser()
        CaptchaDialog.newInstance(CaptchaDialog.getCheckLicence()) { captchaBean -> requestLicense(captchaBean, false) }
            .show(this@UserCenterViewModel)
    }

    private fun requestLicense(captchaBean: CaptchaBean, isAuction: Boolean) {
        // Progress is shown before the coroutine starts and hidden whether or not the response
        // succeeds; on failure nothing else happens.
        showProgress()
        viewModelScope.launch {
            val response = service.reqUserLicense(userId, captchaBean.ticket, captchaBean.randstr)
            postHideProgress()
            if (response.isSuccess) {
                val data = response.data!!
                // The auction path passes two certificates, the business path one licence.
                if (isAuction) {
                    startActivity(
                        UserIdentityPhotoActivity.createAuctionIntent(
                            data.auctionApprovalCertificate, data.heritageAuctionPermit)
                    )
                } else {
                    startActivity(UserIdentityPhotoActivity.createBusinessIntent(data.businessLicense))
                }
            }
        }
    }

    fun populate(info: PersonalInfo) {
        userId = info.id
        personalInfo.setValue(info)

        // Levels containing "indiv" are dropped before indexing, so shopLevelIndex and the
        // progress refer to the filtered list.
        val shopInfo = UserCache.mUserCache.configBean.shopLevelInfo.filterNot { it.level!!.contains("indiv") }
        shopLevelIndex = shopInfo.indexOfFirst { it.level == info.shopLevel?.level }

        // Integer division: with 3 levels, 100 / 3 = 33, so index 1 gives 66 and the top level
        // gives 99; no match (-1) gives 0.
        progressPercent.set(100 / shopInfo.size * (shopLevelIndex + 1))
        shopLevelAdapter.setLoadedData(shopInfo, false)

        followResult.setValue(FollowModel(info.followResult - 1, userId))
        // noShopLevel checks the filtered match, hasShopLevel only non-null, so both can be true.
        noShopLevel.set(shopLevelIndex < 0)
        hasShopLevel.set(info.shopLevel != null)
        depositVisible.set(info.shopLevel != null || info.secureDeposit > 0)
        // Shown only for real-name users whose sellerType is negative.
        showAuthButton.set(info.hasRealName() && info.sellerType < 0)

        // The unit is always appended; the protection note only when the deposit is positive.
        depositText.setValue(info.secureDepositStr +"元" + (if (info.secureDeposit > 0) "消保金保障中" else ""))

        // postValue delivers later on the main thread, unlike the setValue calls above; types 0
        // and 1 get business-certification texts, others depend on real-name status.
        sellerTypeText.postValue(when (info.sellerType) {
            0 -> "已通过个体户工商认证"
            1 -> "已通过企业工商认证"
            else -> if (info.hasRealName()) "已通过实名认证" else "暂未认证"
        })
    }
}
