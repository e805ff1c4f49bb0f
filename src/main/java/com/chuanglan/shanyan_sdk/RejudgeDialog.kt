package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.widget.EditText
import com.zentarex.yj.R

class RejudgeDialog : BaseDialogFragment<RejudgeViewModel, SearchBinding>() {
    /**
     * Only newInstance sets this. A dialog the system rebuilds has none and keeps the one its
     * retained view model already holds.
     */
    private var callback: (() -> Unit)? = null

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
        callback?.let { mVM.setSuccessCallback(it) }
    }

    override fun provideEdit(): EditText {
        return mView.searchInput
    }
}
