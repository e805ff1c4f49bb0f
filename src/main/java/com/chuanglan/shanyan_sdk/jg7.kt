package com.chuanglan.shanyan_sdk

import android.view.View
import android.widget.ImageView
import com.zentarex.yj.R

/**
 * Title-bar share action of the list screens: shows the bar's right action button
 * (bn_action_rt1) as a share button that runs the given listener. A page without that button
 * keeps no action.
 */
object jg7 {
    @JvmStatic
    fun d(root: View, listener: View.OnClickListener) {
        val button = root.findViewById<ImageView>(R.id.bn_action_rt1) ?: return
        button.setImageResource(R.drawable.ic_share2)
        button.visibility = View.VISIBLE
        button.setOnClickListener(listener)
    }
}
