package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.main.H5Activity

/**
 * Opens what a tapped banner links to: its H5 page, with the banner passed along so the page can
 * share it. A banner without a page, or a tap with no activity, does nothing.
 */
object BannerRouter {
    @JvmStatic
    fun route(bean: BannerBean, activity: Activity?) {
        if (activity == null || TextUtils.isEmpty(bean.h5Url)) return
        val extras = Bundle()
        extras.putString("URL", bean.h5Url)
        extras.putSerializable("BannerBean", bean)
        H5Activity.start(activity, extras)
    }
}
