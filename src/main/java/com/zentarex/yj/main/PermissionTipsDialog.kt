/*
 * Explains a runtime permission before it is requested and reports the user's choice to a
 * callback. newInstance stores the permission in the arguments and the callback in a field;
 * onPageCreate maps the permission to a title and body string pair and wires the two buttons. Each
 * button calls the callback, true for confirm and false for the other, then dismisses.
 */
package com.zentarex.yj.main

import android.Manifest
import android.os.Bundle
import android.view.View
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.PermissionTipsBinding
import com.chuanglan.shanyan_sdk.AdapterItems
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R

class PermissionTipsDialog : BaseDialogFragment<AdapterItems, PermissionTipsBinding>() {
    lateinit var onPositiveClick: (Boolean) -> Unit

    override fun getLayout(): Int = R.layout.permission_tips

    override fun getStyle(): Int = R.style.CompatDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside do not close the dialog, so it ends only through one of the two buttons.
        setCancelableOnTouchOutside(false)
    }

    override fun onPageCreate(bundle: Bundle?) {
        // With a non-null bundle the dialog closes at once; the callback is kept only in a field
        // set by newInstance, not in the arguments.
        if(bundle != null){
            this.dismiss()
            return
        }

        // Throws if "data" is absent; newInstance always sets it.
        val permission = requireArguments().getString("data")!!
        val ci = when (permission) {
            Manifest.permission.RECORD_AUDIO -> Pair(R.string.permission_mic1, R.string.permission_mic2)
            Manifest.permission.CAMERA -> Pair(R.string.permission_camera1, R.string.permission_camera2)
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> Pair(R.string.permission_rw1, R.string.permission_rw2)
            Manifest.permission.READ_PHONE_STATE -> Pair(R.string.permission_device1, R.string.permission_device2)
            else -> Pair(R.string.permission_camera1, R.string.permission_camera2)
        }

        mView.g.text = getString(ci.first)
        mView.f.text = getString(ci.second)

        mView.a.setOnClickListener { onNegativeClick(it) }
        mView.b.setOnClickListener { onConfirmClick(it) }
    }

    @SensorsDataInstrumented
    fun onNegativeClick(view: View) {
        // Calls the callback before dismiss, so onPositiveClick must already be set through
        // newInstance.
        onPositiveClick.invoke(false)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onConfirmClick(view: View) {
        onPositiveClick.invoke(true)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object Factory {
        fun newInstance(permission: String, clicker: (isConfirm: Boolean) -> Unit): PermissionTipsDialog {
            val fragment = PermissionTipsDialog()
            fragment.onPositiveClick = clicker
            val args = Bundle()
            args.putString("data", permission)
            fragment.arguments = args
            return fragment
        }
    }
}
