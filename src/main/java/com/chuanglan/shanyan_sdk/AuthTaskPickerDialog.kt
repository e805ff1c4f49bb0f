package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuthenticTasksBean

/**
 * Picks one of the user's appraised pieces (AuthTaskDialog pages them in): confirming with a
 * piece picked hands it to the callback given to Factory.newInstance and closes the dialog.
 */
class AuthTaskPickerDialog : BaseDialogFragment2<AuthTaskDialog, SwipeListBinding>() {
    private var onSelected: (AuthenticTasksBean) -> Unit = EmptyAuthTaskCallback

    override fun getLayout(): Int = R.layout.dialog_cbg_catalogue

    override fun onPageCreate(bundle: Bundle?) {
        mVM.onSelected = onSelected
        mView.recyclerView.adapter = mVM.taskList
    }

    companion object Factory {
        fun newInstance(onSelected: (AuthenticTasksBean) -> Unit): AuthTaskPickerDialog = AuthTaskPickerDialog().also { it.onSelected = onSelected }
    }
}
