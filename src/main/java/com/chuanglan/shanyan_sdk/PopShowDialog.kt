/*
 * Dialog that only closes through its own controls. newInstance stores a PopShowBean under "data",
 * and onPageCreate copies it into the view model.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PopShowBean

class PopShowDialog : BaseDialogFragment<DetailViewModel, TwoImageBinding>() {
    override fun getLayout(): Int = R.layout.dialog_ads
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelableOnTouchOutside(false)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Throws if the dialog was created without newInstance, because both the arguments and the
        // "data" entry are required.
        mVM.popShowBean = requireArguments().getSerializable("data") as PopShowBean
    }

    companion object {
        fun newInstance(popShowBean: PopShowBean): PopShowDialog {
            return PopShowDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", popShowBean)
                }
            }
        }
    }
}
