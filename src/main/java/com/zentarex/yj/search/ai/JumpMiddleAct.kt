/*
 * Pass-through screen: it wraps the launching intent's data URI in a JumpEvent, hands it to
 * AppCommonUtils.jumpToPage with false, and finishes at once, also when no URI is present.
 */
package com.zentarex.yj.search.ai

import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.EmptyChatBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.event.JumpEvent

class JumpMiddleAct:EmptyVMActivity<EmptyChatBinding>() {
    override fun getLayout(): Int = R.layout.empty_chat

    override fun onPageCreate(savedInstanceState: Bundle?) {
        intent.data?.let {
            val event = JumpEvent(it.toString())
            AppCommonUtils.jumpToPage(event, false)
        }
        finish()
    }

}
