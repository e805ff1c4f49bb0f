/*
 * Holds the seller authentication status and derives two flags from it. applyStatus sets status,
 * hasShop and canApply. loadAuthStatus fetches the status from the repository and applies it only
 * on success. The edit listener launches EditAuthActivity through a launcher tied to requestCode,
 * and when that activity returns, onAuthResult reloads the status whatever the result.
 */
package com.zentarex.yj.usercenter.sellerauth

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.main.AuthenticationSuccessActivity
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.usercenter.UserRepository
import kotlinx.coroutines.launch

/**
 * 卖家认证信息
 */
class SellerAuthViewModel : ServiceHolder<UserRepository>() {
    val status = ObservableField<SellerAuthStatus>()
    val canApply = ObservableField(false)
    val hasShop = ObservableField(false)
    /**
     * The same value links the registration in init to the launcher looked up in openEdit.
     */
    val requestCode = 111

    init {
        // Registering at construction means the handler exists before any edit click asks for the
        // launcher.
        registerActivityResult(requestCode) { onAuthResult(it) }
    }

    private fun onAuthResult(result: ActivityResult) {
        loadAuthStatus()
    }

    val rightsClickListener = View.OnClickListener { openRights(it) }
    private fun openRights(view: View) {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("storeRights").toString()))
    }

    val successClickListener = View.OnClickListener { openSuccess(it) }
    private fun openSuccess(it: View) {
        startActivity(AuthenticationSuccessActivity.createIntent(null))
    }

    val editClickListener = View.OnClickListener { openEdit(it) }
    private fun openEdit(it: View) {
        // Without a loaded status nothing happens, because EditAuthActivity needs one.
        status.get()?.apply {
            // If no launcher is available the safe call skips the launch.
            val launcher = obtainResultLauncher(requestCode)
            // Tab 1 opens the business-seller tab for non-experts.
            launcher?.launch(EditAuthActivity.newIntent(this, 1))
        }
    }

    fun loadAuthStatus() {
        viewModelScope.launch {
            // A failed response leaves the current status unchanged, and data!! means a successful
            // response must carry data.
            val res = service.reqSellerAuth(ReqEntity<Void>())
            if (res.isSuccess()) {
                val sts = res.data!!
                applyStatus(sts)
            }
        }
    }

    fun applyStatus(sts: SellerAuthStatus) {
        status.set(sts)
        hasShop.set(sts.shopLevel != null)
        // For example, isExpert = 1 with isExpertC2C = 0 gives false, so canApply is true unless
        // isTopShopLevel is set. Both values positive, or a top shop level, makes canApply false.
        val isExpertBoth = sts.isExpert > 0 && sts.isExpertC2C > 0
        val topShopLevel = sts.isTopShopLevel
        canApply.set(
            !isExpertBoth
                    && !topShopLevel
        )
    }
}
