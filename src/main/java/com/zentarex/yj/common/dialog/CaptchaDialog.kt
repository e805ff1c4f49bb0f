/*
 * Shows a local HTML captcha page in a transparent WebView and hands a successful result to a
 * caller-supplied callback. newInstance stores the type code in arguments under "data". JsBridge
 * reads that code for the page and later forwards the page's parsed result to onSuccess, which
 * runs the callback and dismisses the dialog.
 */
package com.zentarex.yj.common.dialog

import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import com.chuanglan.shanyan_sdk.AppThemes
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.CaptchaDialogBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.encrypt.CaptchaBean
import kotlinx.coroutines.launch

class CaptchaDialog : BaseDialogFragment<CaptchaVM, CaptchaDialogBinding>() {

    companion object {

        /**
         * Type codes passed to newInstance and exposed through the getters below; the page
         * receives the chosen one as text via JsBridge.getAppId.
         */
        private val Login = 193863031
        private val Recharge = 196171497
        private val CheckLicence = 197601567


        fun getCheckLicence(): Int {
            return CheckLicence
        }

        fun getLogin(): Int {
            return Login
        }

        fun getRecharge(): Int {
            return Recharge
        }

        /**
         * The callback is kept in a field rather than in arguments, so a recreated dialog has no
         * block; onSuccess checks isInitialized for that case.
         */
        fun newInstance(type: Int, block: (CaptchaBean) -> Unit): CaptchaDialog =
            CaptchaDialog().apply {
                this.block = block
                arguments = Bundle().apply {
                    putInt("data", type)
                    putBoolean("DIM",false)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelableOnTouchOutside(false)
    }

    override fun getLayout(): Int {
        return R.layout.captcha_dialog
    }

    /**
     * May be unset after recreation, which is why onSuccess checks it before calling.
     */
    lateinit var block: (CaptchaBean) -> Unit


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onPageCreate(savedInstanceState: Bundle?) {
        val webSettings: WebSettings = mView.webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mView.webView.setBackgroundColor(0x00ffffff)
        // WebView applies a JavaScript interface only from the next page load, so registration
        // must come before loadUrl for the page to see jsBridge.
        mView.webView.addJavascriptInterface(JsBridge(this), "jsBridge")
        mView.webView.loadUrl("file:///android_asset/captcha.html")
    }

    /**
     * Called from JsBridge.getData, which WebView runs off the main thread. The work is launched
     * on mVM's viewModelScope, and a null bean skips the callback but still dismisses.
     */
    fun onSuccess(bean: CaptchaBean?) {
        mVM.viewModelScope.launch(AppThemes.defaultStyle) {
            bean?.let { if (this@CaptchaDialog::block.isInitialized) block(it) }
            dismiss()
        }
    }
}
