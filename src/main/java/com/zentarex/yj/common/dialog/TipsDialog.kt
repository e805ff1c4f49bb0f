/*
 * Dialog that shows a title, content and left-button text. newInstance stores them in the
 * arguments under keys t1 to t3. onPageCreate copies them into the view model's observable fields
 * for binding.
 */
package com.zentarex.yj.common.dialog

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.TipsDialogBindingBase
import com.zentarex.yj.R

class TipsDialog : BaseDialogFragment<TipsDialogVM, TipsDialogBindingBase>() {


    companion object {
        fun newInstance(title: String?, content: String?, leftTex: String = ""): TipsDialog {
            val instance = TipsDialog()
            val data = Bundle()
            // A null title or content is stored as an empty string.
            data.putString("t1", title ?: "")
            data.putString("t2", content ?: "")
            data.putString("t3", leftTex)
            instance.arguments = data
            return instance
        }
    }

    override fun getLayout() = R.layout.tips_dialog


    override fun onPageCreate(bundle: Bundle?) {
        // requireArguments throws if the dialog was created without newInstance.
        mVM.title.set(requireArguments().getString("t1"))
        mVM.content.set(requireArguments().getString("t2"))
        mVM.leftTex.set(requireArguments().getString("t3"))
    }


}
