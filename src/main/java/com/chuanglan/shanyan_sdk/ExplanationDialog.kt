/*
 * A bottom-up dialog fragment that only shows the explanation_dialog layout, since onPageCreate
 * does no setup.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

class ExplanationDialog : BaseDialogFragment<PlaceholderViewModel, AbstractImageBinding>() {

    companion object {
        fun newInstance(): ExplanationDialog {
            val fragment = ExplanationDialog()
            val args = Bundle()
            // The bundle is empty, but it leaves the fragment with non-null arguments.
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayout(): Int = R.layout.explanation_dialog

    override fun onPageCreate(savedInstanceState: Bundle?) {
    }

    override fun getStyle(): Int =
        R.style.CompatDialog_BottomUp
}
