/*
 * Provides a bottom bar with two clickable texts whose clicks are forwarded to listeners the
 * caller supplies. Each setter installs a wrapper that checks SpanUtils.isClickAllowed before
 * calling the listener. Calling a setter again replaces the earlier wrapper on that view.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.TextPairBinding3
import com.zentarex.yj.R

class RealizeInfoBottom1 : ConstraintLayout {

    /**
     * Filled by every constructor from view_realize_order_bottom_1; the setters dereference it
     * with !!.
     */
    var binding: TextPairBinding3? = null

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<TextPairBinding3>(inflater, R.layout.view_realize_order_bottom_1, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<TextPairBinding3>(inflater, R.layout.view_realize_order_bottom_1, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<TextPairBinding3>(inflater, R.layout.view_realize_order_bottom_1, this, true)
    }

    /**
     * Binds to titleText; a second call overrides the first listener.
     */
    fun setBottomButton1(listener: OnClickListener) {
        // SpanUtils.isClickAllowed() is checked on each click, not at setup. When it returns
        // false, the click is dropped and the listener is not called.
        binding!!.titleText.setOnClickListener{it->

            listener.takeIf { SpanUtils.isClickAllowed() }?.onClick(it)
        }
    }

    /**
     * Applies the same gating as setBottomButton1, here to valueText; the two texts keep separate
     * listeners.
     */
    fun setBottomButton2(listener: OnClickListener) {
        binding!!.valueText.setOnClickListener{it->
            listener.takeIf { SpanUtils.isClickAllowed() }?.onClick(it)
        }
    }


}
