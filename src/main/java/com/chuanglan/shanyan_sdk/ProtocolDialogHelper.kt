/*
 * Lets page JavaScript show a dialog through two callable methods, one with a string argument and
 * one without. The recall listener reopens the same dialog, while confirming starts the start page
 * and finishes the current activity.
 */
package com.chuanglan.shanyan_sdk

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.zentarex.yj.main.StartPageActivity
import com.zentarex.yj.widget.AlertDialog6

class ProtocolDialogHelper(private val activity: FragmentActivity) {

    @JavascriptInterface
    fun protocolCallBack() {
        // WebView calls JavaScript interface methods off the main thread, so the dialog is shown
        // through runOnUiThread.
        activity.runOnUiThread { showProtocolDialog() }
    }

    @JavascriptInterface
    fun protocolCallBack(s: String) {
        activity.runOnUiThread { showProtocolDialog() }
    }


    fun showProtocolDialog() {
        AlertDialog6(activity)
                .build()
                .setRecallListener { showProtocolDialog() }
                .setConfirmListener {
                    activity.startActivity(StartPageActivity.createIntent())
                    activity.finish()
                }
                .show()
    }
}
