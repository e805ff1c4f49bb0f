/*
 * Shows a right-side action-bar icon and wires its click listener in a given root view. Search and
 * share use the same first slot, so only one of them can show at a time.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zentarex.yj.R

object ActionBarBinder {
    fun bindSearchAction(root: View, listener: View.OnClickListener) {
        bindRightAction1(root, R.drawable.ic_search3, listener)
    }

    fun bindShareAction(root: View, listener: View.OnClickListener) {
        bindRightAction1(root, R.drawable.ic_share2, listener)
    }

    /**
     * Each call sets visibility, icon and listener on the view, so a second call on the same root
     * replaces the first icon and listener.
     */
    fun bindRightAction1(root: View, @DrawableRes iconRes: Int, listener: View.OnClickListener) {
        root.findViewById<ImageView>(R.id.bn_action_rt1).apply {
            visibility = View.VISIBLE
            setImageResource(iconRes)
            setOnClickListener(listener)
        }
    }

    fun bindRightAction2(root: View, @DrawableRes iconRes: Int, listener: View.OnClickListener) {
        root.findViewById<ImageView>(R.id.bn_action_rt2).apply {
            visibility = View.VISIBLE
            setImageResource(iconRes)
            setOnClickListener(listener)
        }
    }
}
