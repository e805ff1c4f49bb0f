/*
 * Shows an order footer: a formatted purchasing price, a notice whose visibility follows a flag,
 * and an optional clickable icon row. Each constructor inflates R.layout.view_realize_order_footer
 * into this view and keeps the binding, which both setters dereference with !!. setText and
 * setText1 touch different views, so they can be called in either order.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ContentLayoutBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean

class RealizePaceView : ConstraintLayout {

    var binding: ContentLayoutBinding? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_footer, this, true)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_footer, this, true)
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_footer, this, true)
    }


    /**
     * Only an isLooksConsistent value of exactly 0 shows titleView; any other value hides it.
     */
    public fun setText(realizeOrderDetail: RealizeOrderDetailBean) {
        binding!!.countView.text = AppCommonUtils.formatYuan(realizeOrderDetail.purchasingPrice)
        if (realizeOrderDetail.isLooksConsistent == 0) {
            binding!!.titleView.visibility = View.VISIBLE
        } else {
            binding!!.titleView.visibility = View.GONE
        }
    }

    /**
     * The listener goes on rootLayout inside the inflated layout, not on this view itself.
     * iconView is made visible here, and nothing in this class hides it again.
     */
    public fun setText1(onClickListener: View.OnClickListener) {
        binding!!.iconView.visibility = View.VISIBLE
        binding!!.rootLayout.setOnClickListener(onClickListener)
    }


}
