package com.zentarex.yj.tab4.mvp.setting

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.SetPrivacyBinding
import com.chuanglan.shanyan_sdk.PrivacySettingViewModel
import com.chuanglan.shanyan_sdk.ScreenPrivacyBinding
import com.zentarex.yj.R

class PrivacyActivity : BaseVMActivity<PrivacySettingViewModel, ScreenPrivacyBinding>() {
    class PrivacyDialog : BaseDialogFragment<PrivacySettingViewModel, SetPrivacyBinding>() {
        override fun createViewModel(owner: ViewModelStoreOwner): PrivacySettingViewModel {
            // The activity is passed instead of the given owner, so the dialog gets the activity's
            // PrivacySettingViewModel rather than one of its own.
            return super.createViewModel(requireActivity()) as PrivacySettingViewModel
        }

        override fun getLayout(): Int {
            return R.layout.set_privacy
        }


        override fun getStyle(): Int {
            return R.style.CompatDialog_BottomUp
        }

        override fun onPageCreate(savedInstanceState: Bundle?) {
            mView.a.setOnClickListener {
                onCloseClick()
            }
            mView.c.setOnClickListener {
                onPublicClick()
            }
            mView.b.setOnClickListener {
                onPrivateClick()
            }
        }

        private fun onCloseClick() {
            dismiss()
        }

        fun onPublicClick() {
            // Passing true here pairs with the observer in PrivacyActivity, which shows true as
            // "公开" and false as "私密".
            mVM.setPublic(true)
            dismiss()
        }

        fun onPrivateClick() {
            mVM.setPublic(false)
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.screen_privacy
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        title = "隐私"
        mView.a.setOnClickListener {
            onPrivacyClick()
        }
        // Observing with the activity as lifecycle owner keeps the label in step with the value
        // the dialog sets through the shared PrivacySettingViewModel.
        mVM.publicState.observe(this) {
            mView.b.text = if (it) "公开" else "私密"
        }
    }


    fun onPrivacyClick() {
        mVM.showFragment(PrivacyDialog())
    }

}
