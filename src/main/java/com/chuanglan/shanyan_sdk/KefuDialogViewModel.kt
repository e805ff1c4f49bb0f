package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField

/**
 * The meeting's customer-service dialog: the phone number it shows.
 */
class KefuDialogViewModel : ActivityHost() {
    val phone = ObservableField<String>()
}
