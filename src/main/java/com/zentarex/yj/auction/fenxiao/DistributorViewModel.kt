/*
 * Holds the state for a distributor application screen. A click toggle and a checkbox listener
 * both write the shared checked flag. The apply click reads that flag and sends the application
 * only when it is set. On success it opens the goods square and finishes this screen.
 */
package com.zentarex.yj.auction.fenxiao

import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.common.bean.request.ReqEntity
import kotlinx.coroutines.launch

class DistributorViewModel : ServiceHolder<FenXiaoRepo>() {

    /**
     * Written by toggleClickListener and checkedChangeListener, and read only by onApplyClick.
     */
    val checked = ObservableBoolean(false)

    val toggleClickListener = View.OnClickListener {
        onToggleClick(it)
    }
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onCheckedChanged(buttonView, isChecked)
    }

    val applyClickListener = View.OnClickListener {
        onApplyClick(it)
    }

    private fun onApplyClick(view: View) {
        // When the flag is unset, no request is sent and no progress is shown, but the click is
        // still tracked.
        if (checked.get()) {
            showProgress()
            this.viewModelScope.launch {
                val resp = service.reqApplyDistributor(ReqEntity<Void>())
                // Progress is hidden before the success check, so it is cleared on failure too. On
                // failure the screen stays open.
                hideProgress()
                if (resp.isSuccess) {
                    startActivity(FxGoodsSquareAct.createIntent())
                    postFinish()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        checked.set(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    fun onToggleClick(view: View) {
        // The flag is flipped from its current value, so two taps bring it back to where it
        // started.
        checked.set(checked.get().not())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


}
