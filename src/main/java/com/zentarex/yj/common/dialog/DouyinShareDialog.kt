/*
 * Shows a bottom-up dialog whose title text, when tapped, tries to open the Douyin app's main
 * activity by explicit component name. The dialog itself stays open, and any launch failure is
 * swallowed.
 */
package com.zentarex.yj.common.dialog

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.ImageTextBinding4
import com.zentarex.yj.R

class DouyinShareDialog : BaseDialogFragment<AdapterItems, ImageTextBinding4>() {

    companion object {
        fun newInstance(): DouyinShareDialog {
            val args = Bundle()
            val fragment = DouyinShareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun getLayout() = R.layout.dialog_share_douyin

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.titleText.setOnClickListener {
            try {
                val intent = Intent()
                val cmp = ComponentName(
                    "com.ss.android.ugc.aweme",
                    "com.ss.android.ugc.aweme.main.MainActivity"
                )
                intent.component = cmp
                // NEW_TASK starts the target in its own task, and CLEAR_TOP removes activities
                // above it if that activity is already running there.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // When the app is not installed, this throws ActivityNotFoundException. The catch
                // below swallows it, so the tap does nothing.
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }
}
