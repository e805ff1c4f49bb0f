/*
 * Shows pusher details on its own layout, reusing ApplyLiveViewModel; on creation it loads the
 * PusherBean from the data extra into it.
 */
package com.zentarex.yj.live.apply

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ThirdPushInfoBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.live.PusherBean
import kotlin.jvm.JvmStatic

class ThirdPushInfoActivity : BaseVMActivity<ApplyLiveViewModel, ThirdPushInfoBinding>() {
    override fun getLayout(): Int {
        return R.layout.third_push_info
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val pusherBean : PusherBean = intent.getSerializableExtra("data") as PusherBean
        mVM.loadPusher(pusherBean)
    }

    companion object{
        @JvmStatic
        fun createIntent(pusherBean: PusherBean) : Intent {
            // Built with the application context; the bean goes under the same data key that
            // onPageCreate reads back.
            val intent = Intent(BaseApplication.getInstance(),ThirdPushInfoActivity::class.java)
            intent.putExtra("data",pusherBean)
            return intent
        }
    }
}
