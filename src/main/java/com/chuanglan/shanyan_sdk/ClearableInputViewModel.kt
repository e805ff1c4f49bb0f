/*
 * Holds bindable input text and a click listener that empties it.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField

class ClearableInputViewModel : ActivityHost() {
    val inputText = ObservableField("")
    val clearClickListener = View.OnClickListener { inputText.set("") }
}
