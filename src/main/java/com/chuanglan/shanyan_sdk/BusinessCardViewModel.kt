/*
 * Backs a seller business-card screen. Construction reads the cached login info, builds share info
 * from its card H5 URL, and flags whether the user has a shop level or isExpertC2c equal to 1.
 * Photo clicks open the MediaTaker picker, and activity results are forwarded to it. A successful
 * upload shows the new URL and saves it through the repository. mediaTaker must be assigned before
 * any click or result arrives.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.dialog.SharePictureDialog
import com.zentarex.yj.usercenter.UserRepository
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.util.media.UploadCallback2
import kotlinx.coroutines.launch

class BusinessCardViewModel : ServiceHolder<UserRepository>() {

    lateinit var mediaTaker: MediaTaker

    val businessCardUrl = ObservableField("")
    val hasShopOrExpert = ObservableField(false)
    val shareInfo: ShareInfo

    init {
        val userLoginInfo = UserCache.getInstance().userLoginInfo!!
        shareInfo = ShareInfo(
            userLoginInfo.sellerBusinessCardH5Url,
            "", "", ""
        ).apply {
            extra = userLoginInfo
        }
        hasShopOrExpert.set(userLoginInfo.run { shopLevel!=null || isExpertC2c == 1 })
    }

    val onPhotoClick = View.OnClickListener {
        mediaTaker.openPickDialog()
    }

    val onShareClick = View.OnClickListener {
        // The share info is rebuilt on each click from the current cache, not taken from the
        // snapshot made at construction.
        val userLoginInfo = UserCache.getInstance().userLoginInfo!!
        val shareInfo = ShareInfo(userLoginInfo.sellerBusinessCardH5Url,"","","").apply {
            extra = userLoginInfo
        }
        showFragment(SharePictureDialog.newInstance(shareInfo))
    }

    val uploadCallback = UploadCallback2 { success, bean ->
        if(success) {
            businessCardUrl.set(bean!!.url)
            // The URL is shown right away, while the cached login info changes only if
            // modifyUserCard succeeds.
            viewModelScope.launch {
                if(service.modifyUserCard(bean.url).isSuccess()) {
                    UserCache.getInstance().userLoginInfo?.sellerBusinessCard = bean.url
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }
}
