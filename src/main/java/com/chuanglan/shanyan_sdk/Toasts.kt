package com.chuanglan.shanyan_sdk

/**
 * Shows this text as a short toast, as ShortToastHelper.q does.
 */
fun String.toast() {
    ShortToastHelper.q(this)
}
