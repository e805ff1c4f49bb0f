/*
 * Holds two click listeners for the stored index. With no host, each one starts an activity. With
 * a host, each one shows a dialog fragment through that host. Both listeners dismiss this dialog
 * afterwards.
 */
package com.zentarex.yj.live.dutch

import android.view.View
import com.chuanglan.shanyan_sdk.ActivityHost
import com.zentarex.yj.realize.treasureRealizationList.RTListActivity

class DutchLiveActionDialog: ActivityHost() {
    var index = 0
    var host: ActivityHost? = null

    val listClickListener = View.OnClickListener {
        // 列表
        val intent = RTListActivity.createLiveIntent(index)
        // The local copy gives a stable value for the null check.
        val host = host
        if (host == null) {
            startActivity(intent)
        } else {
            host.showFragment(DutchChooseGoodsDialog.newInstance(index))
        }
        dismiss()
    }

    val catalogClickListener = View.OnClickListener {
        val host = host
        if (host == null) {
            startActivity(CreateCatalogAct.createIntent(index))
        } else {
            host.showFragment(DutchCommonDialog2.newInstance(index, null))
        }
        dismiss()
    }
}
