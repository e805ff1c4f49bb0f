/*
 * Shows an H5 page in the web view bound as b, with a JavaScript bridge named h5CommonWeb, and
 * opens the About screen from a click on view a. onPageCreate sets up the web settings, adds the
 * bridge, builds the page URL through AppCommonUtils.buildH5Url and loads it. The back key walks
 * the web view's history first and leaves the activity only when there is no earlier page.
 */
package com.zentarex.yj.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ActUnPrivacyBinding
import com.chuanglan.shanyan_sdk.ProtocolDialogHelper
import com.chuanglan.shanyan_sdk.AdapterItems
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zentarex.yj.R
import com.zentarex.yj.tab4.mvp.setting.AboutActivity

class UnPrivacyActivity : BaseVMActivity<AdapterItems, ActUnPrivacyBinding>() {
    override fun getLayout(): Int = R.layout.act_un_privacy

    override fun onBackPressed() {
        // Pages opened inside the web view are left one by one before the activity itself closes.
        if (mView.b.canGoBack()) {
            mView.b.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onPageCreate(bundle: Bundle?) {
        mView.a.setOnClickListener { openAboutPage(it) }

        val settings = mView.b.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setGeolocationEnabled(false)
        settings.displayZoomControls = false
        settings.loadsImagesAutomatically = true
        // MIXED_CONTENT_NEVER_ALLOW blocks http subresources on https pages.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.allowUniversalAccessFromFileURLs = true

        // Page scripts reach ProtocolDialogHelper through the JS name "h5CommonWeb"; renaming it breaks calls from
        // the loaded pages.
        mView.b.addJavascriptInterface(ProtocolDialogHelper(this), "h5CommonWeb")

        // The page is built from its name and an empty query string.
        val url1 = AppCommonUtils.buildH5Url("collectionInitList", "")
        val url2 = AppCommonUtils.buildH5Url("collectionDetail", "auctionId=${644131}")

        // url1 is passed to AppLogger.debug before it is loaded.
        AppLogger.debug(url1)
        mView.b.loadUrl(url1)

        // Receives the same view and URL that were just loaded.
        JSHookAop.loadUrl(mView.b, url1)
    }

    @SensorsDataInstrumented
    fun openAboutPage(view: View) {
        // Opens AboutActivity with this activity as the start context and keeps this one on the
        // back stack.
        AboutActivity.start(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        fun createIntent(): Intent {
            // The intent carries no extras; onPageCreate builds its URL itself.
            return Intent(BaseApplication.getInstance(), UnPrivacyActivity::class.java)
        }
    }
}
