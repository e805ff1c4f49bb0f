package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField

/**
 * The two qualification photos that UserIdentityPhotoActivity shows: g() the first, h() the
 * second (empty when there is none).
 */
class su7 : ActivityHost() {
    private val first = ObservableField<String>()
    private val second = ObservableField<String>()

    fun g(): ObservableField<String> = first

    fun h(): ObservableField<String> = second
}
