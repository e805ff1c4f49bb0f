/*
 * Shows a tracking number with a carrier name and lets the user copy the number. setExpressInfo
 * fills d and c and then calls bindCopyClick with expressNo, which reveals b and sets its
 * listener. Each constructor inflates R.layout.view_realize_logistics_info into this view, and the
 * methods rely on binding being non-null.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ViewRealizeLogisticsInfoBinding
import com.zentarex.yj.R

class TrackingNumberView : ConstraintLayout {

    var binding: ViewRealizeLogisticsInfoBinding? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_logistics_info, this, true)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_logistics_info, this, true)
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_logistics_info, this, true)
    }

    /**
     * Replaces any earlier listener on b. The string copied on click is the order passed to this
     * call, captured in the lambda.
     */
    fun bindCopyClick(order: String) {
        binding!!.b.visibility = View.VISIBLE
        binding!!.b.setOnClickListener {
            val cmb = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            cmb.text = order
            ShortToastHelper.show("内容已复制")
        }
    }

    public fun setExpressInfo(expressNo: String, expressName: String) {
        binding!!.d.text = expressNo
        binding!!.c.text = expressName
        // c receives expressName, but only expressNo is handed to the copy action.
        bindCopyClick(expressNo)
    }


}
