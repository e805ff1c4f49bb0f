package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.widget.EditText
import com.zentarex.yj.R

class RejudgeDialog : BaseDialogFragment<RejudgeViewModel, SearchBinding>() {
    /**
     * Only newInstance sets this. onPageCreate reads it, so the dialog must be built through
     * newInstance.
     */
    private lateinit var callback: () -> Unit

    companion object {
        fun newInstance(task: Int, scb: () -> Unit): RejudgeDialog {
            val f = RejudgeDialog()
            f.callback = scb
            val args = Bundle()
            args.putInt("id", task)
            f.arguments = args
            return f
        }
    }

    override fun getLayout() = R.layout.dialog_rejudge

    override fun getStyle() = R.style.CompatDialog_Editable

    override fun onPageCreate(savedInstanceState: Bundle?) {

        mVM.setTaskId(requireArguments().getInt("id"))
        mVM.setSuccessCallback(callback)
    }

    override fun provideEdit(): EditText {
        return mView.searchInput
    }
}
