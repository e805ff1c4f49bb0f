/*
 * Holds the tips dialog's title, left-button text and content as observable strings that start
 * empty.
 */
package com.zentarex.yj.common.dialog

import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.ActivityHost

class TipsDialogVM:ActivityHost() {
    val title = ObservableField("")
    val leftTex = ObservableField("")
    val content = ObservableField("")
}
