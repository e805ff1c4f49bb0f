/*
 * Builds a scrolling dialog body in code from the order numbers given to newInstance: a title
 * showing their count, then one TextView for each number, inside 16dp of padding. The list travels
 * in the arguments, so a recreated dialog shows it again.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Shows the order numbers picked for batch shipping: a title with their count, then one line each.
 */
class SelectedOrdersFragment : DialogFragment() {
    companion object {
        fun newInstance(orderSns: List<String>): SelectedOrdersFragment {
            return SelectedOrdersFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because that is the type
                    // putStringArrayList takes.
                    putStringArrayList("data", ArrayList(orderSns))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // When the list is missing, the title shows a count of 0 and no rows follow.
        val orderSns = requireArguments().getStringArrayList("data").orEmpty()
        // The value converts 16dp to pixels; for example, a density of 2.0 gives 32px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = "已选订单（${orderSns.size}）" })
            orderSns.forEach { sn -> addView(TextView(context).apply { text = sn }) }
        }
        // A ScrollView takes only one child, so all rows go inside the LinearLayout.
        return ScrollView(context).apply { addView(list) }
    }
}
