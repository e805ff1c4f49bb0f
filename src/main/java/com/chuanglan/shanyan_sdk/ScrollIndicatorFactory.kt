/*
 * Builds a navigator bound to a ViewPager, whose title adapter receives the text sizes and
 * padding.
 */
package com.chuanglan.shanyan_sdk

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

object ScrollIndicatorFactory {
    fun createCommonNavigator(
        vp: ViewPager,
        smallUiTextSize: Int = 15,
        largeUiTextSize: Int = 16,
        adjustMode: Boolean = true,
        paddding: Int = 0,
        color: Int = -1,
    ): CommonNavigator {
        return CommonNavigator(vp.context).apply {
            this.adapter = ScrollTitleAdapter(vp, smallUiTextSize, largeUiTextSize, paddding)
                .apply { if (color != -1) setSelectedColor(color) }
            this.isAdjustMode = adjustMode
        }
    }
}
