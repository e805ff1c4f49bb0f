/*
 * Opens a URL passed in the "data" extra in the web view held by the binding, with JavaScript and
 * DOM storage on and zoom controls off. createIntent is the way to build the intent, since
 * onPageCreate expects that extra.
 */
package com.zentarex.yj.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.ActSysWebBinding
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zentarex.yj.R

class ProtocolWebActivity : EmptyVMActivity<ActSysWebBinding>() {
    override fun getLayout(): Int {
        return R.layout.act_sys_web
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onPageCreate(bundle: Bundle?) {
        // Throws if the activity is started without the "data" extra.
        val url = intent.getStringExtra("data")!!
        val settings = mView.a.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setGeolocationEnabled(false)
        settings.displayZoomControls = false
        settings.loadsImagesAutomatically = true
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http subresources; UnPrivacyActivity
        // uses MIXED_CONTENT_NEVER_ALLOW instead.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        mView.a.loadUrl(url)

        // Receives the same view and URL that were just loaded.
        JSHookAop.loadUrl(mView.a, url)
    }

    companion object {
        fun createIntent(url: String): Intent {
            return Intent(BaseApplication.getInstance(), ProtocolWebActivity::class.java).apply {
                putExtra("data", url)
            }
        }
    }
}
