/*
 * Adapts Kotlin lambdas to AuthClickListener through its onClick2, either returned as a listener
 * or set on a View, and adds checkLogin, which starts login from the view's Activity when the user
 * isn't logged in.
 */
package com.zentarex.yj.common.listener

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.chuanglan.shanyan_sdk.LoginEntryHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils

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
 * Returns true only when AppCommonUtils.isLoggedIn() holds; otherwise hands the hosting Activity to LoginEntryHelper and returns
 * false.
 */
fun checkLogin(v: View): Boolean {
    if (AppCommonUtils.isLoggedIn()) {
        return true
    }

    var context = v.context
    // Unwraps ContextWrapper layers until an Activity appears; if none does, no login starts but
    // false is still returned.
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    if (context is Activity) {
        LoginEntryHelper.getInstance().startLogin(context)
    }
    return false
}
