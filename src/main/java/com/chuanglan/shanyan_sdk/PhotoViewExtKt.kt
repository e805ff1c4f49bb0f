package com.chuanglan.shanyan_sdk

import com.github.chrisbanes.photoview.PhotoView

/**
 * Zooms back to the minimum scale.
 *
 * @param animate whether to animate the zoom reset
 */
fun PhotoView.resetScale(animate: Boolean) {
    // Uses the view's current minimumScale, whatever it was set to.
    setScale(minimumScale, animate)
}
