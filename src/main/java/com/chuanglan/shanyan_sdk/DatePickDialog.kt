/*
 * Shows a DatePicker inside an AlertDialog and passes the chosen date as three labelled strings,
 * but only when the confirm button is pressed; cancel passes nothing.
 */
package com.chuanglan.shanyan_sdk

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment

/**
 * Picks a date and hands it to the callback as "2024年", "5月", "12日".
 */
class DatePickDialog : DialogFragment() {
    private var callback: ((year: String, month: String, day: String) -> Unit)? = null

    /**
     * Replaces any earlier callback; with none set, confirming only closes the dialog.
     */
    fun setCallback(callback: (year: String, month: String, day: String) -> Unit) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DatePicker months run from 0 to 11, so the confirm handler adds one: May shows as "5月".
        val picker = DatePicker(requireContext())
        return AlertDialog.Builder(requireContext())
            .setView(picker)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                callback?.invoke("${picker.year}年", "${picker.month + 1}月", "${picker.dayOfMonth}日")
            }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): DatePickDialog = DatePickDialog()
    }
}
