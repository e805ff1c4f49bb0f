/*
 * FragmentVisibleObserver calls onExpired when a page reappears after over 50 hidden minutes.
 */
package com.zentarex.yj.common.bean.sensors

/**
 * 页面长时间隐藏后重新可见时回调过期
 */
interface AutoExpirePage {
    fun onExpired()
}
