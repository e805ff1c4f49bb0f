/*
 * Acts as one tab title for the magic indicator navigator: a FrameLayout holding a single centered
 * TextView that fills it. Selection is shown only by toggling the TextView's selected state, which
 * the black_white color list and the bg_tab background respond to.
 */
package com.zentarex.yj.appreciate.home

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zentarex.yj.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class TabItemView(ctx: Context) : FrameLayout(ctx), IMeasurablePagerTitleView {
    private val titleText: TextView
    var mNormalColor: Int = 0
    var mSelectedColor: Int = 0

    init {
        //label
        titleText = TextView(context).apply {
            setTextColor(resources.getColorStateList(R.color.black_white))
            setBackgroundResource(R.drawable.bg_tab)
            gravity = Gravity.CENTER
        }
        addView(titleText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Content bounds are the whole view's bounds in its parent rather than the text's, since the
     * TextView fills the frame.
     */
    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentTop(): Int {
        return top
    }

    override fun getContentRight(): Int {
        return right
    }

    override fun getContentBottom(): Int {
        return bottom
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    /**
     * Swipe progress from onEnter and onLeave does not change the look; only onSelected and
     * onDeselected do.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        titleText.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleText.isSelected = false
    }

    fun setText(text: CharSequence) {
        titleText.text = text
    }

    /**
     * The size is taken in raw pixels, so callers pass an already-resolved dimension such as
     * getDimen's result.
     */
    fun setTextSize(size: Float) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }


}
