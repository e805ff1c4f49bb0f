/*
 * Shows a titled page with two text values from the intent, which go into the view model's
 * leftText and rightText. The two factories differ in title and in whether a second value is
 * supplied.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ImageItemBindingBase2
import com.chuanglan.shanyan_sdk.TrackedViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserIdentityPhotoActivity :
    BaseVMActivity<TrackedViewModel, ImageItemBindingBase2>() {
    override fun getLayout() = R.layout.identity_photo

    override fun onPageCreate(bundle: Bundle?) {
        // Each missing extra becomes an empty string, so neither the title nor the fields are ever
        // set to null.
        setTitle(intent.getStringExtra("title") ?: "")
        mVM.leftText.set(intent.getStringExtra("s1") ?: "")
        mVM.rightText.set(intent.getStringExtra("s2") ?: "")
    }

    companion object {
        /**
         * No s2 is stored here, so rightText ends up empty.
         */
        fun createBusinessIntent(s1: String): Intent {
            return Intent(
                BaseApplication.getInstance(),
                UserIdentityPhotoActivity::class.java
            ).apply {
                putExtra("title", "工商资质")
                putExtra("s1", s1)
            }
        }

        fun createAuctionIntent(s1: String, s2: String?): Intent {
            return Intent(
                BaseApplication.getInstance(),
                UserIdentityPhotoActivity::class.java
            ).apply {
                putExtra("title", "拍卖行资质")
                putExtra("s1", s1)
                // A null s2 is stored as an empty string.
                putExtra("s2", s2 ?: "")
            }
        }
    }
}
