/*
 * The toggle flips the checked flag, and confirming calls dismiss and then reports the current
 * index.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import androidx.databinding.ObservableField

class ItemActionModel : ActivityHost() {
    val checked = ObservableField(false)
    val confirmListener = View.OnClickListener {
        dismiss()
        DialogReporter.report(index)
    }
    val toggleListener = View.OnClickListener {
        checked.set(!checked.get()!!)
    }

    var index = 0
}
