/*
 * Shows an order number and a time, and lets the user copy the number to the clipboard, followed
 * by a short toast. setOrderInfo writes both texts and then calls bindCopyClick with the same
 * order, which makes b visible and gives it the copy listener. Each constructor inflates
 * R.layout.view_realize_order_id into this view, and every method uses binding with !!.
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
import com.chuanglan.shanyan_sdk.ViewRealizeOrderIdBinding
import com.zentarex.yj.R

class SingleNumberView : ConstraintLayout {

    var binding: ViewRealizeOrderIdBinding? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_id, this, true)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_id, this, true)
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_id, this, true)
    }

    /**
     * Each call replaces b's listener, so a later call makes the button copy the newer string. The
     * value is captured when the listener is bound, not read from d at click time.
     */
    fun bindCopyClick(order: String) {
        binding!!.b.visibility = View.VISIBLE
        binding!!.b.setOnClickListener {
            val cmb = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // Setting text puts order on the system clipboard as plain text before ShortToastHelper.show runs.
            cmb.text = order
            ShortToastHelper.show("内容已复制")
        }
    }

    public fun setOrderInfo(order: String, time: String) {
        binding!!.d.text = order
        binding!!.c.text = time
        bindCopyClick(order)
    }


}
