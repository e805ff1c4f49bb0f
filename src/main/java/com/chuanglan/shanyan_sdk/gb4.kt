package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField

/**
 * The live notice dialog's state: the notice shown and whether the user has agreed to it.
 */
class gb4 : ActivityHost() {
    val noticeName = ObservableField("")

    val agreed = ObservableField(false)
}
