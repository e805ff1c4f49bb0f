/*
 * Backs a seller certification screen with three options, personal, shop and expert, chosen by
 * position 0, 1 or 2. applyAuthStatus stores a SellerAuthStatus and sets the selection flags,
 * deposit texts, action visibility, submit state and shop level list. loadSellerAuth fetches a
 * fresh status and only posts it to resultEvent; it does not apply it. The click listeners open
 * follow-up screens, and the ones started through the result launcher with code 100 reload the
 * status when they return. The listeners and syncClicker read sellerAuthStatus with !!, so a
 * non-null status must be applied before any click.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.auction.resale.BusinessAuthInfoActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionAuthorityBean
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.user.ShopLevelInfo
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.AuthenticationSuccessActivity
import com.zentarex.yj.main.CommonCompleteActivity
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity
import com.zentarex.yj.onlineauction.certification.UploadSellerLicenceActivity
import com.zentarex.yj.tab4.mvp.bond.BondAcitivity
import com.zentarex.yj.usercenter.UserRepository
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity
import kotlinx.coroutines.launch

/**
 * Each ObservableField below is set only inside applyAuthStatus or setDeposit.
 */
class SellerAuthViewModel : ServiceHolder<UserRepository>() {
    val sellerAuthStatus = ObservableField<SellerAuthStatus>()
    val personalSelected = ObservableField(false)
    val shopSelected = ObservableField(false)
    val expertSelected = ObservableField(false)
    val depositText = ObservableField("")
    val c2cDepositText = ObservableField("0元")
    val submitEnabled = ObservableField(false)
    val showAction = ObservableField(false)
    val shopLevelAdapter = BindingListAdapter<ShopLevelInfo>(this, R.layout.item_seller_level)

    val resultEvent = MutableLiveData<OneTimeSignal>()
    private val resultRequestCode = 100

    private var deposit = 0L

    init {
        // Registered in init so that every screen launched with this request code triggers a
        // status reload when it returns.
        registerActivityResult(resultRequestCode) {
            loadSellerAuth()
        }
    }

    val realNameClickListener = View.OnClickListener {
        // Checks passed first and in review second, so any other state launches photo verification
        // with a result callback.
        with(sellerAuthStatus.get()!!) {
            if (isRealNamePassed) {
                startActivity(AuthenticationSuccessActivity.createIntent(null))
            } else if (isRealNameInReview) {
                startActivity(CommonCompleteActivity.newTypeIntent(2))
            } else if (!isRealNamePassed) {
                obtainResultLauncher(resultRequestCode)?.launch(PhotoAuthenticationActivity.newIntent())
            }
        }
    }

    val licenceClickListener = View.OnClickListener {
        with(sellerAuthStatus.get()!!) {
            // Status 0 opens the licence upload with a result callback, and 1 shows the stored
            // business info. Every other value opens the in-review page.
            when (authenticationStatus) {
                0 -> {
                    obtainResultLauncher(resultRequestCode)?.launch(
                        UploadSellerLicenceActivity.createIntent(
                            AuctionAuthorityBean(
                                3
                            ), null
                        )
                    )
                }
                1 -> {
                    startActivity(BusinessAuthInfoActivity.newIntent(sellerAuthStatus.get()))
                }
                else -> {
                    startActivity(
                        LicenceInreviewActivity.createIntent(
                            AuctionAuthorityBean(
                                sellerAuthStatus.get()
                            )
                        )
                    )
                }
            }
        }
    }

    val bondClickListener = View.OnClickListener {
        obtainResultLauncher(resultRequestCode)?.launch(
            BondAcitivity.createIntent()
        )
    }

    val shopClick = ClickAction<ShopLevelInfo> { _, item ->
        obtainResultLauncher(resultRequestCode)?.launch(
            BondAcitivity.createIntent()
        )
    }

    val rightsClickListener = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("storeRights").toString()))
    }

    /**
     * Submits the selected application, but only when real-name verification has passed. Otherwise
     * the click does nothing.
     */
    val syncClicker = SyncClicker(this, true) {
        with(sellerAuthStatus.get()!!) {
            // This uses the current individual shop level unless shop is selected. The shop option
            // relies on payed flags that buildShopLevelList sets on these same list objects.
            var shopLevel: String = individualShop?.level ?: ""
            if (shopSelected.get()!!) {
                // highest level whose deposit is already covered
                shopLevel = shopLevelList.lastOrNull { it.payed }?.level ?: ""
            }
            if (sellerAuthStatus.get()!!.isRealNamePassed) {
                viewModelScope.launch {
                    // The expert option ignores shopLevel and sends an empty request.
                    val ret = if (expertSelected.get() == true) {
                        service.applyExpertShop(ReqEntity<Void>())
                    } else {
                        service.reqUpgradeShop(shopLevel)
                    }
                    if (ret.isSuccess) {
                        val userLoginInfo = UserCache.mUserCache.userLoginInfo
                        // Updates the cached login info directly so other screens see the new
                        // state without a reload. The shop level is written only if none is cached
                        // yet.
                        if (expertSelected.get() == true && userLoginInfo != null) {
                            userLoginInfo.isExpertC2c = 1
                        }
                        if (userLoginInfo?.shopLevel == null && userLoginInfo != null) {
                            userLoginInfo.shopLevel = ShopLevelInfo(shopLevel)
                        }
                        ShortToastHelper.show("认证成功")
                        finish()
                    }
                }
            }
        }
    }

    fun loadSellerAuth() {
        viewModelScope.launch {
            val t = service.reqSellerAuth(ReqEntity<Void>())
            if (t.isSuccess) {
                // A successful response must carry data, or the !! throws inside the coroutine.
                resultEvent.postValue(OneTimeSignal(t.data!!))
            }
        }
    }

    /**
     * A negative pos keeps the previous selection. A null status starts a reload and returns
     * before any field changes.
     */
    fun applyAuthStatus(pos: Int, sellerAuth: SellerAuthStatus?) {
        if (pos >= 0) {
            personalSelected.set(pos == 0)
            shopSelected.set(pos == 1)
            expertSelected.set(pos == 2)
        }
        if (sellerAuth == null) {
            loadSellerAuth()
            return
        }
        sellerAuthStatus.set(sellerAuth)
        setDeposit(sellerAuth.secureDeposit.toYuan())
        c2cDepositText.set(sellerAuth.c2CSecureDeposit.toYuan().toString() + "元")
        // Only one branch runs, because at most one flag is true. If pos never selected anything,
        // showAction and submitEnabled keep their earlier values.
        if (expertSelected.get()!!) {
            showAction.set(true)
            submitEnabled.set(sellerAuth.isRealNamePassed && sellerAuth.hasPaidDeposit())
        }
        if (personalSelected.get()!!) {
            showAction.set(!sellerAuth.isSellerAuthed)
            submitEnabled.set(sellerAuth.isRealNamePassed && sellerAuth.hasPaidDeposit() && !sellerAuth.isSellerAuthed)
        }
        if (shopSelected.get()!!) {
            showAction.set(true)
            // Example: if the seller's secureDeposit is 3000 and the levels require 1000 and 5000,
            // only the first is payed. Submitting is then enabled if the seller is also real-name
            // passed, commercially authed and has paid a deposit.
            shopLevelAdapter.clearSelection()
            val levels = buildShopLevelList()
            shopLevelAdapter.onLoadSuccess(levels)
            val lastPayedInfo = levels.lastOrNull {
                it.payed
            }
            submitEnabled.set(sellerAuth.isRealNamePassed &&
                    sellerAuth.isCommercialAuthed &&
                    sellerAuth.hasPaidDeposit() &&
                    lastPayedInfo != null
            )
        }
    }

    /**
     * Keeps the numeric amount together with its display text. The caller passes a value already
     * converted through toYuan.
     */
    fun setDeposit(deposit: Long) {
        this.deposit = deposit
        depositText.set("当前消保金：" + deposit + "元")
    }

    /**
     * Mutates the status's own list in place, setting each entry's avatar and its payed flag. An
     * entry counts as payed when its required deposit is at most the seller's current
     * secureDeposit, compared before any toYuan conversion.
     */
    fun buildShopLevelList(): List<ShopLevelInfo> {
        val shopLevelList = sellerAuthStatus.get()!!.shopLevelList
        shopLevelList?.forEach { info ->
            info.avatar = UserCache.mUserCache.userLoginInfo?.avatar
            info.payed = info.secureDeposit <= sellerAuthStatus.get()!!.secureDeposit
        }

        return shopLevelList
    }
}
