package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Builds the tab strip of a pager: one title per page (the adapter's page titles, in sp sizes that
 * grow and turn bold when selected), a tap selects its page, and a rounded line under the
 * selected title. indicatorHeight 0 keeps the line's own height.
 */
object wh5 {
    private const val NORMAL_COLOR = 0xFF666666.toInt()
    private const val SELECTED_COLOR = 0xFF333333.toInt()
    private const val LINE_COLOR = 0xFFB79B5B.toInt()

    @JvmStatic
    @JvmOverloads
    fun b(
        viewPager: ViewPager,
        normalTextSize: Int = 15,
        selectedTextSize: Int = 16,
        adjustMode: Boolean = true,
        indicatorHeight: Int = 0,
        leftRightPadding: Int = 0,
        tintColor: Int = LINE_COLOR,
        paddingHorizontal: Boolean = true,
    ): CommonNavigator {
        val navigator = CommonNavigator(viewPager.context)
        navigator.isAdjustMode = adjustMode
        navigator.leftPadding = leftRightPadding
        navigator.rightPadding = leftRightPadding
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = viewPager.adapter?.count ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SizedTitleView(context, normalTextSize, selectedTextSize)
                title.text = viewPager.adapter?.getPageTitle(index)
                title.normalColor = NORMAL_COLOR
                title.selectedColor = SELECTED_COLOR
                if (!paddingHorizontal) {
                    title.setPadding(0, 0, 0, 0)
                }
                title.setOnClickListener { viewPager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val density = context.resources.displayMetrics.density
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = 16 * density
                if (indicatorHeight > 0) {
                    indicator.lineHeight = indicatorHeight.toFloat()
                }
                indicator.roundRadius = indicator.lineHeight / 2
                indicator.setColors(tintColor)
                return indicator
            }
        }
        return navigator
    }

    private class SizedTitleView(context: Context, private val normalSize: Int, private val selectedSize: Int) :
        ColorTransitionPagerTitleView(context) {
        init {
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
