/*
 * Shows a user's detail page from a PersonalInfo passed in the intent. createIntent stores it
 * under "data", and onPageCreate gives that same object to both the binding and the view model.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.PersonalBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class UserCenterDetailActivity : BaseVMActivity<PersonalCenterVM, PersonalBindingBase>(),
    UserEventPage {
    override fun getLayout() = R.layout.user_center_detail
    override fun onPageCreate(bundle: Bundle?) {
        (intent.getSerializableExtra("data") as? PersonalInfo)?.let {
            // If the extra is absent or not a PersonalInfo, neither the view nor the view model is
            // bound.
            mView.setPersonalInfo(it)
            mVM.bindPersonalInfo(it)
        }
    }

    override fun provideViewEvent(): UserEvent {
        val event = UserEvent.newViewEvent(UserEventPoint.userDetailPageEnd)
        // Falls back to id 0 when no info was bound.
        event.dataId = mVM.personalInfo?.id ?: 0
        return event
    }

    companion object {
        fun createIntent(info: PersonalInfo): Intent {
            return Intent(
                BaseApplication.getInstance(),
                UserCenterDetailActivity::class.java
            ).apply {
                putExtra("data", info)
            }
        }
    }
}
