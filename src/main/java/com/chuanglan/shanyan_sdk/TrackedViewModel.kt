/*
 * Holds two observable texts, both starting as empty strings, and two click listeners. Each
 * listener only passes the clicked view to the Sensors auto-track helper, so clicks never change
 * either text.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TrackedViewModel : ActivityHost() {
    val leftText  = ObservableField<String>("")

    val rightText = ObservableField<String>("")

    val leftClickListener: View.OnClickListener =
            View.OnClickListener { view -> SensorsDataAutoTrackHelper.trackViewOnClick(view) } // 触发埋点

    val rightClickListener: View.OnClickListener =
            View.OnClickListener { view -> SensorsDataAutoTrackHelper.trackViewOnClick(view) } // 触发埋点
}
