/*
 * Inflates a layout using this group's layout params without attaching it, so the caller, such as
 * a list adapter, attaches the view.
 */
package com.chuanglan.shanyan_sdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)

}
