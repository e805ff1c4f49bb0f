/*
 * Tab title view for the category strip: a FrameLayout holding one full-size, centered TextView
 * whose colors and background come from resources. Selection is shown only by toggling the text
 * view's selected state, so the counter_tab color list and bg_counter_tab drawable decide the
 * look. The content bounds are the frame's own bounds, and scroll-progress callbacks do nothing.
 */
package com.zentarex.yj.auction.counters

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class CounterTabItemView(ctx: Context) : FrameLayout(ctx), IMeasurablePagerTitleView {
    val titleView = TextView(context)
    var mSelectedColor: Int = 0
    var mNormalColor: Int = 0

    init {
        titleView.setTextColor(resources.getColorStateList(R.color.counter_tab))
        titleView.setBackgroundResource(R.drawable.bg_counter_tab)
        // Text size and padding are read from the application's resources, not from ctx.
        val res = BaseApplication.getInstance().resources
        val padding = res.getDimensionPixelSize(R.dimen.d11)
        // COMPLEX_UNIT_PX keeps the pixel value from getDimension from being scaled again as sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.d12))
        titleView.setPadding(padding, 0, padding, 0)
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Uses the frame's bounds in its parent, so measurement covers the whole padded frame and not
     * just the text.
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

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.isSelected = false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    fun setText(s: CharSequence) {
        titleView.text = s
    }

    /**
     * size is taken as pixels, the same unit init uses for its default.
     */
    fun setTextSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
