/*
 * Drives a popup for one UGC item: the confirm handler passes the item to the listener's report
 * dialog, the delete handler shows a confirmation dialog, and each handler then dismisses the
 * popup.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import androidx.databinding.ObservableField

import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.common.dialog.MessageDialog

class UGCDeleteViewModel : ActivityHost() {

    var listener: EventLiveData? = null
    var ugcBean: UGCBean? = null
    val isSelected: ObservableField<Boolean> = ObservableField(false)
    val isEditable: ObservableField<Boolean> = ObservableField(false)
    val onConfirmClickListener =
        View.OnClickListener { v: View ->
            listener?.showReportDialog(
                v.context,
                ugcBean!!
            )
            dismiss()
        }

    val onDeleteClickListener =
        View.OnClickListener { v: View ->
            val dialog =
                MessageDialog.newInstance().setMsg("确认删除?").setOnClickListener { confirmDelete(it) }
            // Without a listener the dialog is never shown, so no deletion can follow.
            if (listener != null) {
                showFragment(dialog)
            }
            dismiss()
        }

    private fun confirmDelete(v: View?) {
        // Reached only from the confirmation dialog's click, so deleting takes a second tap.
        listener?.deleteUgc(ugcBean!!)
    }
}
