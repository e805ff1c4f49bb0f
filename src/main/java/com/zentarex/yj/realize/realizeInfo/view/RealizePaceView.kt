package com.zentarex.yj.realize.realizeInfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ox7
import com.chuanglan.shanyan_sdk.v28
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean

/**
 * view_realize_order_footer is inflated and attached in every constructor, so binding is set
 * before either setter runs.
 */
class RealizePaceView : ConstraintLayout {

    var binding: v28? = null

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


    public fun setText(realizeOrderDetail: RealizeOrderDetailBean) {
        binding!!.c.text = ox7.formatYuan(realizeOrderDetail.purchasingPrice)
        // Only an isLooksConsistent of exactly 0 shows a; every other value hides it.
        if (realizeOrderDetail.isLooksConsistent == 0) {
            binding!!.a.visibility = View.VISIBLE
        } else {
            binding!!.a.visibility = View.GONE
        }
    }

    /**
     * Shows d and attaches the listener to f, replacing any listener f already had.
     */
    public fun setText1(onClickListener: View.OnClickListener) {
        binding!!.d.visibility = View.VISIBLE
        binding!!.f.setOnClickListener(onClickListener)
    }


}
