package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField

/**
 * A page that shows the progress of a post being published.
 */
class ProgressViewModel : ActivityHost() {
    val progress = ObservableField<Int>(0)

    val publishing = ObservableField<Boolean>(false)
}
