/*
 * Exposed to the captcha page's JavaScript as jsBridge. getAppId gives the page the dialog's type
 * code as a string. getData parses the page's JSON result and always ends by calling
 * CaptchaDialog.onSuccess, passing null for any failure.
 */
package com.zentarex.yj.common.dialog

import android.webkit.JavascriptInterface
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.Logger2
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.zentarex.yj.common.bean.encrypt.CaptchaBean

class JsBridge(val v: CaptchaDialog) {
    var apxId: String
    init {
        // requireArguments throws when arguments are missing; CaptchaDialog.newInstance always
        // sets them.
        val  pair =  v.requireArguments()
        apxId = "${pair.getInt("data")}"
    }
    @JavascriptInterface
    fun getAppId(): String {
        return apxId
    }

    @JavascriptInterface
    fun getData(data: String) {
        Logger2.log("验证码回调结果:$data")
        var captchaBean: CaptchaBean? = null
        try {
            captchaBean = JsonUtils.fromJson(data, CaptchaBean::class.java)
            // An errorCode above 1000 shows a toast and counts as failure, and a result that is
            // not success also becomes null, so onSuccess only dismisses.
            if (captchaBean.errorCode> 1000)
            {
                ShortToastHelper.show("验证加载错误")
                captchaBean = null
            } else if (!captchaBean.success)
            {
                captchaBean = null
            }
        } catch (e: java.lang.Exception) {
            // Malformed JSON is treated like a failed check rather than crashing the JavaScript
            // call.
            captchaBean = null
        }
        v.onSuccess(captchaBean)
    }
}
