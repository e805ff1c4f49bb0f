/*
 * Shows HTML text from the host UserGlobalMeetAct's personalInfo in a WebView. Tab 0 shows the
 * meeting introduction and falls back to the auction terms when the introduction is empty; every
 * other tab shows the auction terms. Each new personalInfo value reloads the page. When the host
 * is some other activity, nothing is observed and the page stays blank.
 */
package com.zentarex.yj.auction.global

import android.os.Bundle
import com.chuanglan.shanyan_sdk.WebViewBinding
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.AdapterItems
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.zentarex.yj.R

/**
 * webview加载的内容界面
 */
class NestedWebFragment : BaseFragment<AdapterItems, WebViewBinding>(){

    companion object Factory2{
        fun newInstance(inx : Int) : NestedWebFragment{
            return NestedWebFragment().apply {
                arguments = Bundle().apply {
                    putInt("inx", inx)
                }
            }
        }
    }



    override fun getLayout() = R.layout.nested_web

    override fun onPageCreate(savedInstanceState: Bundle?) {

        val index = requireArguments().getInt("inx", 0)
        val introFirst = index == 0
        val act = activity as? UserGlobalMeetAct
        act?.viewModel?.personalInfo?.apply {
            // The observer is bound to the fragment's lifecycle, so updates arrive only while the
            // fragment is active.
            observe(this@NestedWebFragment) {
                it.run {
                    // 会场介绍为空时改用拍卖条款
                    val body = if (introFirst){
                        if (meetingIntroduce.isNotEmpty()) meetingIntroduce
                        else auctionTerms
                    }else{
                        auctionTerms
                    }

                    loadHtml(binding.webView, body)
                }
            }
        }


    }

    private fun loadHtml(webView: WebView, body: String) {
        webView.run {
            with(settings){
                setSupportZoom(false)
                displayZoomControls = false
                domStorageEnabled = true
                // Single-column layout, combined with the wide viewport and overview mode, fits
                // the content to the screen width.
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                useWideViewPort = true
                loadWithOverviewMode = true

            }
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.javaScriptEnabled = false

            // The body is passed as the format argument of the htmlbody string resource, which
            // wraps it in the page markup.
            val html = getString(R.string.htmlbody, body)
            // No base URL is given, so relative links in the body have no origin to resolve
            // against.
            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }

    }
}
