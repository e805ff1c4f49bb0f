/*
 * Hosts the pusher setup page: it reads the PusherBean passed under the data extra and hands it to
 * the view model, which drives the rest of the page through bindings. DirectionMenuDialog shares
 * this activity's view model, uses the bottom-up dialog style, and lets the user pick landscape or
 * portrait before previewing or starting the broadcast.
 */
package com.zentarex.yj.live.apply

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.LiveApplyBinding2
import com.chuanglan.shanyan_sdk.LiveDirectionMenuBinding
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.live.PusherBean
import kotlin.jvm.JvmStatic

class ApplyThirdPusherActivity : BaseVMActivity<ApplyLiveViewModel, LiveApplyBinding2>() {
    override fun getLayout(): Int {
        return R.layout.third_push_live
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or of another type, so the activity must be
        // started with an intent from createIntent.
        val pusherBean : PusherBean = intent.getSerializableExtra("data") as PusherBean
        mVM.loadPusher(pusherBean)
    }

    companion object{
        @JvmStatic
        fun createIntent(data : PusherBean) : Intent {
            val intent = Intent(BaseApplication.getInstance(),ApplyThirdPusherActivity::class.java)
            intent.putExtra("data", data)
            return intent
        }
    }


    class DirectionMenuDialog : BaseDialogFragment<ApplyLiveViewModel,LiveDirectionMenuBinding>(){
        override fun getLayout(): Int {
            return R.layout.live_direction_menu
        }

        /**
         * Passes the activity instead of the given owner, so the view model is resolved in the
         * activity's scope and setOrientation reaches the instance the page itself uses.
         */
        override fun createViewModel(owner: ViewModelStoreOwner): ApplyLiveViewModel {
            return super.createViewModel(requireActivity()) as ApplyLiveViewModel
        }

        override fun getStyle(): Int {
            return R.style.CompatDialog_BottomUp
        }

        override fun onPageCreate(savedInstanceState: Bundle?) {
            mView.b.setOnClickListener {
                onLandscapeClick(it)
            }
            mView.c.setOnClickListener {
                onPortraitClick(it)
            }
        }

        @SensorsDataInstrumented
        private fun onLandscapeClick(view: View){
            mVM.setOrientation(false)
            dismiss()
        }

        @SensorsDataInstrumented
        private fun onPortraitClick(view: View){
            mVM.setOrientation(true)
            dismiss()
        }

    }
}
