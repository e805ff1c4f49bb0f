/*
 * Backs a call dialog: it holds a bindable phone number and a tip flag, and every click handler
 * except hideTipClick ends by calling dismiss(), after copying the number, opening the dialer with
 * a tel: URI or starting DingServiceActivity.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity

class CallDialogViewModel : ActivityHost() {
    val phone = ObservableField<String>("")
    val tipVisible = ObservableField<Boolean>(true)
    /**
     * Only hides the tip; the dialog stays open.
     */
    val hideTipClick = View.OnClickListener {
        tipVisible.set(false)
    }
    val authClick: AuthClickListener = AuthClicker {
        startActivity(DingServiceActivity.getStartIntent())
        dismiss()
    }
    val copyClick = View.OnClickListener {
        ClipboardUtils.copyText(BaseApplication.getInstance(), phone.get())
        ShortToastHelper.show("复制成功")
        dismiss()
    }

    val dialClick = View.OnClickListener {
        // Any exception while starting the dialer is swallowed, so dismiss() still runs.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + phone.get())
            startActivity(intent)
        } catch (e: Exception) {
        }
        dismiss()
    }

    val cancelClick = View.OnClickListener {
        dismiss()
    }
}
