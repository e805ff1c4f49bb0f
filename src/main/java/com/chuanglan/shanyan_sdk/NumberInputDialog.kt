/*
 * Dialog whose confirm listener converts selectedValue with FormatUtils2.parseIntOrZero and writes
 * the number as text into the amount of resultCallback before dismissing; cancel only dismisses.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField

class NumberInputDialog : ActivityHost() {

    var resultCallback: RefundBindActivity? = null

    val selectedValue = ObservableField("")


    val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    val confirmClickListener = View.OnClickListener {
        var num = FormatUtils2.parseIntOrZero(selectedValue.get()!!)
        resultCallback?.amount?.setValue(num.toString())
        dismiss()
    }
}
