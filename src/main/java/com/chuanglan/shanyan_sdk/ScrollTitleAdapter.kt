/*
 * Feeds a CommonNavigator with one title view per page of a ViewPager and a line indicator under
 * the selected title. The titles read their text, and getCount reads the count, from the pager's
 * current adapter, and tapping a title moves the pager to that index. Colours and sizes are read
 * only when views are built. For that reason setSelectedColor calls notifyDataSetChanged, so the
 * navigator builds them again.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Titles of a pager's pages (its adapter's page titles) for a CommonNavigator: normalTextSize sp,
 * selectedTextSize sp and bold on the selected one, titlePadding px on each side; a tap selects the
 * page. A short rounded line in the selected colour marks the selected title; indicatorHeight 0
 * keeps the line's own height.
 */
class ScrollTitleAdapter(
    private val viewPager: ViewPager,
    private val normalTextSize: Int,
    private val selectedTextSize: Int,
    private val titlePadding: Int,
) : CommonNavigatorAdapter() {
    private var selectedColor = 0xFFB79B5B.toInt()
    private val normalColor = 0xFF666666.toInt()
    /**
     * Set in pixels. A value of 0 or less keeps LinePagerIndicator's own line height.
     */
    var indicatorHeight = 0

    fun setSelectedColor(color: Int) {
        selectedColor = color
        notifyDataSetChanged()
    }

    /**
     * Returns 0 until the pager has an adapter.
     */
    override fun getCount(): Int = viewPager.adapter?.count ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = SizedTitleView(context, normalTextSize, selectedTextSize)
        title.text = viewPager.adapter?.getPageTitle(index)
        title.normalColor = normalColor
        title.selectedColor = selectedColor
        // titlePadding is applied as raw pixels, while the text sizes are in sp.
        title.setPadding(titlePadding, 0, titlePadding, 0)
        title.setOnClickListener { viewPager.currentItem = index }
        return title
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // 16dp in pixels: density 3 gives a 48 px line.
        indicator.lineWidth = 16 * context.resources.displayMetrics.density
        if (indicatorHeight > 0) {
            indicator.lineHeight = indicatorHeight.toFloat()
        }
        // Half the height rounds the ends fully, so a 6 px line gets radius 3.
        indicator.roundRadius = indicator.lineHeight / 2
        indicator.setColors(selectedColor)
        return indicator
    }

    private class SizedTitleView(context: Context, private val normalSize: Int, private val selectedSize: Int) :
        ColorTransitionPagerTitleView(context) {
        init {
            // Starts at the normal size, so titles that are not selected are right before any
            // selection callback.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize.toFloat())
        }

        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize.toFloat())
            typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize.toFloat())
            typeface = Typeface.DEFAULT
        }
    }
}
