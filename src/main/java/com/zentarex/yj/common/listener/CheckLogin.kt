package com.zentarex.yj.common.listener

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.chuanglan.shanyan_sdk.ff4
import com.zentarex.yj.common.UserCache

/**
 * True when login info is cached. Otherwise the login of ff4 is shown on the view's host Activity
 * (as AuthClickListener does) and false is returned.
 */
fun checkLogin(v: View): Boolean {
    if (UserCache.getInstance().userLoginInfo != null) return true
    var context = v.context
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    if (context is Activity) {
        ff4.a().c(context)
    }
    return false
}
