package com.chuanglan.shanyan_sdk

/**
 * Shows this text as a short toast, as ShortToastHelper.show does.
 */
fun String.toast() {
    ShortToastHelper.show(this)
}
