/*
 * Shows a user statistics screen and shares an image to WeChat on request. The view model's share
 * event opens a ShareDialog2 previewing mVM.shareDialogImage(). Each WeChat button loads an image
 * with Glide and hands the decoded Bitmap to WxUtils.shareImage with a scene number. onPageCreate
 * must attach the MediaTaker and register the observer before any share event can be handled.
 */
package com.zentarex.yj.usercenter.statistics

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.MediaAddressHelper
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ShareDialog2
import com.chuanglan.shanyan_sdk.UserStatisticViewModel
import com.chuanglan.shanyan_sdk.UserStatisticsBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.wxapi.utils.WxUtils

class UserStatisticActivity : BaseVMActivity<UserStatisticViewModel, UserStatisticsBinding>() {
    companion object{
        fun newIntent() : Intent {
            return Intent(BaseApplication.getInstance(), UserStatisticActivity::class.java)
        }
    }
    /**
     * Glide resolves imgUrl to a full URL, decodes it as a Bitmap tied to this activity's
     * lifecycle, and shares only once the bitmap is ready. A failed load is never reported to the
     * user, because onLoadFailed is not overridden.
     */
    private fun shareImage(imgUrl: String, scene: Int) {
        Glide.with(this).asBitmap().load(MediaAddressHelper.toFullImageUrl(imgUrl))
                .into(object : CustomTarget<Bitmap>() {
                    // The bitmap is used only during the share call, so nothing needs releasing
                    // when Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        WxUtils.shareImage(this@UserStatisticActivity, resource, scene)
                    }
                })
    }
    override fun getLayout() = R.layout.user_statistics

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.attachMediaTaker(MediaTaker(this, null))

        // Each emission builds and shows a new dialog, and the emitted value itself is ignored.
        mVM.getShareEvent().observe(this) { show ->
            ShareDialog2(
                this@UserStatisticActivity,
                mVM.shareDialogImage()
            )
                    .build().setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setWechatClickListener {
                        // mVM.wechatShareImage() is read when the callback runs, not when ShareDialog2 is built. Scene 0
                        // here and 1 below go straight to WxUtils.shareImage.
                        shareImage(mVM.wechatShareImage(), 0)
                    }.setPyqClickListener {
                        shareImage(mVM.wechatShareImage(), 1)
                    }.show()
        }

    }

}
