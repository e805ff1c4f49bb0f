/*
 * Lets a ViewPager listener be written as up to three optional lambdas, registers it, and returns
 * it.
 */
package com.chuanglan.shanyan_sdk

import androidx.viewpager.widget.ViewPager

/**
 * Adds the specified functions as a listener of the ViewPager.
 *
 * @return The new listener.
 */
fun ViewPager.addOnPageChangeListener(
    onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onPageSelected: ((position: Int) -> Unit)? = null,
    onPageScrollStateChanged: ((state: Int) -> Unit)? = null
): ViewPager.OnPageChangeListener {
    // Each callback is optional. A null lambda makes its event a no-op through the safe call.
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }
    }
    // The listener is registered on this pager before it is returned. The caller can keep it and
    // later pass it to removeOnPageChangeListener.
    addOnPageChangeListener(listener)
    return listener
}
