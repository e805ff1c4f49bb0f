package com.zentarex.yj.common.listener

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.chuanglan.shanyan_sdk.ff4
import com.chuanglan.shanyan_sdk.ox7

fun AuthClicker(click: (View) -> Unit): AuthClickListener {
    return object: AuthClickListener() {
        override fun onClick2(v: View) {
            click(v)
        }
    }
}

fun View.setOnAuthClickListener(click: (View) -> Unit) {
    setOnClickListener(object: AuthClickListener() {
        override fun onClick2(v: View) {
            val spacer = v.parent?.parent as? ViewGroup
            spacer?.getChildAt(0)?.visibility
            click(v)
        }
    })
}

/**
 * Returns true only when ox7.isLoggedIn() holds; otherwise hands the hosting Activity to ff4 and returns
 * false.
 */
fun checkLogin(v: View): Boolean {
    if (ox7.isLoggedIn()) {
        return true
    }

    var context = v.context
    // Unwrap ContextWrapper layers to reach the Activity; with none found, nothing is shown.
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    if (context is Activity) {
        ff4.a().c(context)
    }
    return false
}
