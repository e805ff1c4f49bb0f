/*
 * Returns the current auction only when the activity is a CatalogueDetailsActivity; any other
 * activity yields null.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity

fun resolveAuction(activity: Activity): AuctionBean? {
    return when (activity) {
        is CatalogueDetailsActivity -> activity.getCurrentAuction()
        else -> null
    }
}
