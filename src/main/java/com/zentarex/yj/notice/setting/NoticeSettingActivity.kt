/*
 * Opens the notice-settings screen, sets its title on creation, and calls mVM.refresh() on every
 * resume, so the view model refreshes each time the screen returns.
 */
package com.zentarex.yj.notice.setting

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.NoticeSettingBinding
import com.chuanglan.shanyan_sdk.NoticeSettingViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class NoticeSettingActivity : BaseVMActivity<NoticeSettingViewModel, NoticeSettingBinding>() {
    companion object {
        fun createIntent(): Intent {
            var intent = Intent(BaseApplication.getInstance(), NoticeSettingActivity::class.java)
            // The intent is built on the application context; NEW_TASK lets a non-activity context
            // start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.notice_setting
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("新消息通知")
    }

    override fun onResume() {
        super.onResume()
        mVM.refresh()
    }


}
