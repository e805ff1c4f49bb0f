/*
 * Forwards a Size or SizeF value into a Bundle under a key through static helpers marked for API
 * 21 and kept out of inlining; null values pass straight through.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmStatic

@RequiresApi(21)
object BundleApi21 {
    @JvmStatic
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}
