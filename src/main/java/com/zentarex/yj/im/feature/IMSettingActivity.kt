/*
 * Shows chat settings for the user passed in the "user" extra, loads that user into the view
 * model, and opens their user center on a click. On back it reports RESULT_OK when the view
 * model's loaded black value differs from its current one.
 */
package com.zentarex.yj.im.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ChatUserSettingsViewModel
import com.chuanglan.shanyan_sdk.ActImSettingBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.usercenter.UserCenterLauncher
import kotlin.jvm.JvmStatic

class IMSettingActivity : BaseVMActivity<ChatUserSettingsViewModel, ActImSettingBinding>() {

    override fun getLayout(): Int {
        return R.layout.act_im_setting
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // if user black status has been changed, report RESULT_OK to the caller
        if (mVM.getBlackLoaded().get() != mVM.getBlack().get()) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "聊天设置"
        // The cast is non-null, so starting this page without the "user" extra that createIntent
        // sets throws.
        val personalInfo = intent.getSerializableExtra("user") as PersonalInfo
        mView.a.setOnClickListener {
            startActivity(UserCenterLauncher.createUserCenterIntent(personalInfo.id, false))
        }
        mVM.loadUser(personalInfo)
    }

    companion object {
        @JvmStatic
        fun createIntent(user: PersonalInfo): Intent {
            val intent = Intent(BaseApplication.getInstance(), IMSettingActivity::class.java)
            intent.putExtra("user", user)
            return intent
        }
    }
}
