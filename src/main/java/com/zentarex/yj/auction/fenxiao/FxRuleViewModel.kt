/*
 * Loads the distribution rule list into an adapter once, when the view model is created. It also
 * handles the protocol click. Opening the protocol page is passed as a callback to
 * LoginCollectHelper.runAfterRealNameTips, so whether it opens is decided by that helper.
 */
package com.zentarex.yj.auction.fenxiao

import androidx.lifecycle.viewModelScope
import android.view.View
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.LoginCollectHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.fenxiao.FxRuleInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import kotlinx.coroutines.launch

class FxRuleViewModel : ServiceHolder<FenXiaoRepo>() {

    val adapter = BindingListAdapter<FxRuleInfo>(this, R.layout.list_fx_rule)

    /**
     * The request starts as soon as the view model is built. On failure the adapter is left
     * untouched, and a null ruleList is passed along as is.
     */
    init {
        this.viewModelScope.launch {
            val resp = service.reqRules(ReqEntity<Void>())
            if (resp.isSuccess) {
                adapter.setLoadedData(resp.data?.ruleList, false)
            }
        }
    }


    val protocolClickListener = View.OnClickListener {
        onProtocolClick(it)
    }

    private fun onProtocolClick(view: View) {
        // openProtocolPage runs only inside this callback. The click is tracked whether or not the
        // callback runs.
        LoginCollectHelper.runAfterRealNameTips(this, "") {
            openProtocolPage()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openProtocolPage() {
        startActivity(FenxiaoProtocolAct.createIntent())
        // The page finishes after starting the protocol activity, so this screen does not stay
        // behind it.
        finish()
    }

}
