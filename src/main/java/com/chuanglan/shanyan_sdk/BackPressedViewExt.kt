package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R
import kotlin.jvm.JvmName

/**
 * Sets the [OnBackPressedDispatcherOwner] associated with this [View].
 *
 * @param onBackPressedDispatcherOwner the [OnBackPressedDispatcherOwner] for this view tree
 */
@JvmName("set")
public fun View.setViewTreeOnBackPressedDispatcherOwner(
    onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner
) {
    // Stored as a view tag under the androidx.activity id, so code reading that tag on this view
    // finds this owner.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
