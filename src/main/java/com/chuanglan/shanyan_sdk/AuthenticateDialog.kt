package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.app.AlertDialog
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.ExpertVideoStatusBean
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity

/**
 * Offers an appraisal before the page goes on: confirming opens the appraisal form, for the given
 * expert when there is one, else the general form of the given type. from names the page that
 * asked, as the appraisal form records it.
 */
class AuthenticateDialog private constructor() {
    private var dialog: AlertDialog? = null

    @JvmOverloads
    fun showAuthenticateDialog(
        type: Int,
        activity: Activity,
        expert: ExpertBean?,
        from: String,
        videoStatus: ExpertVideoStatusBean?,
        title: String = "鉴定",
    ): AuthenticateDialog {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage("先鉴定藏品，再继续")
            .setNegativeButton("取消", null)
            .setPositiveButton("去鉴定") { _, _ ->
                if (expert != null) {
                    AppreciateNewActivity.startWithExpertFrom(activity, expert, from)
                } else {
                    AppreciateNewActivity.startVideoAuthenticateFrom(activity, type, from)
                }
            }
            .show()
        return this
    }

    /**
     * Whether a tap outside or the back key closes the dialog.
     */
    fun setCancelable(cancelable: Boolean): AuthenticateDialog {
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        return this
    }

    companion object {
        private val instance = AuthenticateDialog()

        @JvmStatic
        fun getInstance(): AuthenticateDialog = instance
    }
}
