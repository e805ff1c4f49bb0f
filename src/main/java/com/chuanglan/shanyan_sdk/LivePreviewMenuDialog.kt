/*
 * Bottom-up menu dialog whose three entries each call one action on the host LiveZBYuZhanActivity,
 * then dismiss the dialog and report the click to Sensors analytics. The host must be a
 * LiveZBYuZhanActivity, because every handler casts requireActivity() to that type and would throw
 * a ClassCastException under any other activity.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity

class LivePreviewMenuDialog( ) : BaseDialogFragment<PlaceholderViewModel, TextPairBinding2>() {

    override fun getLayout(): Int = R.layout.live_preview_menu

    override fun getStyle(): Int =
        R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // All three handlers keep the same order: the host action, then dismiss(), then the
        // analytics call.
        mView.tvFourth.setOnClickListener { view ->
            (requireActivity() as LiveZBYuZhanActivity).checkThirdPusher()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mView.tvFirst.setOnClickListener { view ->
            (requireActivity() as LiveZBYuZhanActivity).modifyLive()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mView.tvSecond.setOnClickListener { view ->
            (requireActivity() as LiveZBYuZhanActivity).showCancelLiveDialog()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

}
