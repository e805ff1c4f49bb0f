/*
 * Bottom-up dialog showing a phone number: newInstance stores it under "data", and onPageCreate
 * copies it into the view model's phone field.
 */
package com.zentarex.yj.offlineLiveauction.details

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.MeetingKefuBinding
import com.chuanglan.shanyan_sdk.KefuDialogViewModel
import com.zentarex.yj.R

class KefuDialogFragment : BaseDialogFragment<KefuDialogViewModel, MeetingKefuBinding>() {
    override fun getLayout(): Int  = R.layout.meeting_kefu

    override fun getStyle(): Int  = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState : Bundle?) {

         // With no arguments, arguments?.getString yields null, so phone is set to null.
         mVM.phone.set(arguments?.getString("data"))
    }

    companion object KefuDialogFactory {
        fun newInstance(phone: String): KefuDialogFragment {
            return KefuDialogFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putString("data", phone)
                }
            }
        }
    }


}
