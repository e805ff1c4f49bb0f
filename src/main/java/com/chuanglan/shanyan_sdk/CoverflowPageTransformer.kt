/*
 * Gives ViewPager pages a coverflow look: each page shrinks, slides inward and sinks in z order
 * the farther its centre is from the pager's centre.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

import kotlin.math.abs

class CoverflowPageTransformer : ViewPager.PageTransformer {
    private var translationRange = BaseApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.d180)
    private var viewPager: ViewPager? = null

    override fun transformPage(view: View, position: Float) {
        if (viewPager == null) {
            viewPager = view.parent as ViewPager
        }
        val centerXInParent = view.left - viewPager!!.scrollX + view.measuredWidth / 2
        // Example: a page centred 300px right of centre in a 1000px pager gives 300 * 0.38 / 1000
        // = 0.114. That means scale 0.886 and a shift of -0.114 * translationRange.
        var offsetFromViewPagerCenter = (centerXInParent - viewPager!!.measuredWidth / 2) * 0.38F
        offsetFromViewPagerCenter /= viewPager!!.measuredWidth

        var offsetPercent = 1 - abs(offsetFromViewPagerCenter)

        // Pages whose offset reaches 1 or more keep their previous transform.
        if (offsetPercent > 0) {
            //Scale演示
            view.scaleX = offsetPercent
            view.scaleY = offsetPercent
            //平移演示
            view.translationX = -offsetFromViewPagerCenter * translationRange
            view.z = offsetPercent
        }
    }
}
