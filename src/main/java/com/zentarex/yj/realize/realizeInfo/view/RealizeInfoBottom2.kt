/*
 * Provides a bottom bar whose title view and subtitle view act as buttons, and each click passes
 * through SpanUtils.isClickAllowed before the listener runs. setBottomButton2 and setBottomButton3
 * both target subtitleView and set its label and its listener. Whichever of the two is called last
 * decides both the text shown and the action taken.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.LayoutContentBinding
import com.chuanglan.shanyan_sdk.SpanUtils
import com.zentarex.yj.R

class RealizeInfoBottom2 : ConstraintLayout {

    /**
     * Filled by every constructor; all setters use binding!!.
     */
    var binding: LayoutContentBinding? = null

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<LayoutContentBinding>(inflater, R.layout.view_realize_order_button_2, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<LayoutContentBinding>(inflater, R.layout.view_realize_order_button_2, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<LayoutContentBinding>(inflater, R.layout.view_realize_order_button_2, this, true)
    }

    /**
     * Only titleView is bound here, and this setter does not change its text.
     */
    fun setBottomButton1(listener: OnClickListener) {
        // Clicks reach the listener only while SpanUtils.isClickAllowed() returns true at
        // click time.
        binding!!.titleView.setOnClickListener{it->
            listener.takeIf { SpanUtils.isClickAllowed()}?.onClick(it)

        }
    }

    fun setBottomButton2(listener: OnClickListener) {
        // The label and the listener are set together, so calling setBottomButton3 afterwards
        // replaces both.
        binding!!.subtitleView.text ="编辑申请信息"
        binding!!.subtitleView.setOnClickListener{it->
            listener.takeIf { SpanUtils.isClickAllowed()}?.onClick(it)
        }
    }

    fun setBottomButton3(listener: OnClickListener) {
        // Overwrites the label from setBottomButton2 if that ran first; the listener below
        // likewise replaces the earlier one.
        binding!!.subtitleView.text ="提交"

        binding!!.subtitleView.setOnClickListener{it->
            listener.takeIf { SpanUtils.isClickAllowed()}?.onClick(it)
        }
    }


}
