package com.chuanglan.shanyan_sdk

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Builds the tab strip of a pager: its page titles (ScrollTitleAdapter) in a CommonNavigator, spread
 * over the width in adjust mode, else scrolling; leftRightPadding px at both ends of the strip, and
 * 10dp beside each title unless paddingHorizontal is false. tintColor colours the selected title
 * and its line.
 */
object PagerTabNavigatorBuilder {
    @JvmStatic
    @JvmOverloads
    fun build(
        viewPager: ViewPager,
        normalTextSize: Int = 15,
        selectedTextSize: Int = 16,
        adjustMode: Boolean = true,
        indicatorHeight: Int = 0,
        leftRightPadding: Int = 0,
        tintColor: Int = 0xFFB79B5B.toInt(),
        paddingHorizontal: Boolean = true,
    ): CommonNavigator {
        val titlePadding = if (paddingHorizontal) (10 * viewPager.resources.displayMetrics.density).toInt() else 0
        val navigator = CommonNavigator(viewPager.context)
        navigator.isAdjustMode = adjustMode
        navigator.leftPadding = leftRightPadding
        navigator.rightPadding = leftRightPadding
        navigator.adapter = ScrollTitleAdapter(viewPager, normalTextSize, selectedTextSize, titlePadding).apply {
            this.indicatorHeight = indicatorHeight
            setSelectedColor(tintColor)
        }
        return navigator
    }
}
