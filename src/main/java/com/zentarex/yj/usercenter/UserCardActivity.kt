/*
 * Shows the logged-in user's business card. It feeds UserCache's login info to the binding and
 * view model and wires a MediaTaker whose pictures go to the view model's upload callback. It then
 * renders a QR code for the share URL.
 */
package com.zentarex.yj.usercenter

import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BusinessCardViewModel
import com.chuanglan.shanyan_sdk.QrCodeEncoder
import com.chuanglan.shanyan_sdk.ActUserCardBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.launch

//描述：个人名片
class UserCardActivity : BaseVMActivity<BusinessCardViewModel, ActUserCardBinding>() {

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), UserCardActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_user_card
    }

    override fun onPageCreate(bundle: Bundle?) {
        mView.a(UserCache.getInstance().userLoginInfo)
        // The ?. leaves businessCardUrl null when there is no login info.
        mVM.businessCardUrl.set(UserCache.getInstance().userLoginInfo?.sellerBusinessCard)

        // The MediaTaker is built with this activity and stored on the view model, so picture
        // results reach mVM.uploadCallback.
        mVM.mediaTaker = MediaTaker(this, null)
        mVM.mediaTaker.addPicCallback(mVM.uploadCallback)
        mVM.mediaTaker.setCropOptions(true, 2, 1)

        // 生成二维码并显示
        mVM.viewModelScope.launch {
            // Builds the QR bitmap from mVM.shareInfo.url at d65 size inside the coroutine, then shows
            // it on mView.d.
            val qrCode = QrCodeEncoder.encode(
                mVM.shareInfo.url,
                getDimen(R.dimen.d65)
            )
            mView.d.setImageBitmap(qrCode)
        }
    }

}
