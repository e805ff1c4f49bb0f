/*
 * Provides a MagicIndicator tab title with a bold title stacked above a subtitle, centred in a
 * vertical LinearLayout. Selection toggles isSelected on both text views, and the sel_accent_black
 * state list then switches their colour. The swipe-progress callbacks are empty, so the colour
 * changes all at once instead of fading.
 */
package com.zentarex.yj.widget.tab

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zentarex.yj.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class TwoTextTabView(ctx: Context) : LinearLayout(ctx), IMeasurablePagerTitleView {
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    var mNormalColor = 0
    var mSelectedColor = 0

    /**
     * These four getters return the view's own edges in its parent, so an indicator that uses
     * content bounds spans both text lines.
     */
    override fun getContentTop(): Int {
        return top
    }

    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentRight(): Int {
        return right
    }

    override fun getContentBottom(): Int {
        return bottom
    }

    /**
     * This is left empty, so partial swipes never change the colour.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.isSelected = false
        subtitleView.isSelected = false
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.isSelected = true
        subtitleView.isSelected = true
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Both views share one colour state list, so their colours always change together on
        // selection.
        titleView.setTextColor(resources.getColorStateList(R.color.sel_accent_black))
        subtitleView.setTextColor(resources.getColorStateList(R.color.sel_accent_black))
        titleView.gravity = Gravity.CENTER
        subtitleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleView.typeface = Typeface.DEFAULT_BOLD

    }

    /**
     * The size is in pixels, and the title is 90% of the subtitle. For example, a textSize of 40
     * gives a 36px title and a 40px subtitle.
     */
    fun setTextSize(textSize: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                textSize * 0.9f)
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                textSize)
    }
}
