package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.realize.extremelyFast.ExtremelyFastActivity
import com.zentarex.yj.realize.realizeInfo.RealizeInfoActivity

/**
 * The page after a realize application went in: it opens the new order, and back from it returns
 * the two collection routes to the quick-realize page, as the order page's back does.
 */
class RealizeSubmitOkViewModel : ActivityHost() {
    private var orderId = 0
    private var route = ""

    fun bindOrder(id: Int) {
        orderId = id
    }

    fun bindRoute(realizationRoute: String) {
        route = realizationRoute
    }

    fun returnToQuickRealize() {
        if (route == "Realization_Fidelity_Collections" || route == "Treasure_Pavilion_Collection_Realization") {
            startActivity(ExtremelyFastActivity.createIntent())
        }
    }

    /** Opens the submitted order under the route it came from. */
    val orderClick = View.OnClickListener {
        startActivity(Intent(BaseApplication.getInstance(), RealizeInfoActivity::class.java).apply {
            putExtra("orderId", orderId)
            putExtra("RealizationRoute", route)
        })
        finish()
    }
}
