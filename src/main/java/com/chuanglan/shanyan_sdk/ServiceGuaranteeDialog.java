/*
 * Shows a bottom-up dialog that loads a service-guarantee web page. Both the close and the confirm
 * buttons dismiss it and report the click to Sensors analytics. newInstance stores the type
 * argument. onPageCreate reads that type to choose the page type, builds the URL from the stored
 * appHtmlUrl preference, configures the WebView and loads the page.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.R;

public class ServiceGuaranteeDialog extends BaseDialogFragment<PlaceholderViewModel, DialogResaleServiceEnsureBinding> {
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        // The click is reported after dismissing, with the clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Use this factory: onPageCreate calls getArguments() without a null check, so an instance
     * built another way would fail there.
     */
    public static ServiceGuaranteeDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ServiceGuaranteeDialog fragment = new ServiceGuaranteeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_resale_service_ensure;
    }

    @Override
    public int getStyle() {
        return R.style.CompatDialog_BottomUp;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        mView.closeView.setOnClickListener(v -> onCloseClick(v));
        mView.confirmView.setOnClickListener(v -> onConfirmClick(v));
        // type 12 selects guarantee page type 2, anything else type 1
        int orderType = getArguments().getInt("type", 0) == 12 ? 2 : 1;
        String url = new WebPageUrlBuilder(AppPreferences.getInstance().getString("appHtmlUrl")).appendPath("serviceGuarantee").addParam("type", String.valueOf(orderType)).toString();
        WebView webView = mView.webView;
        WebSettings webSettings = webView.getSettings();
        // If the settings are null, configuration is skipped but the URL is still loaded.
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setUseWideViewPort(true);
        }
        webView.loadUrl(url);
        // The same URL is passed to the Sensors JS hook after the load call.
        JSHookAop.loadUrl(webView, url);
    }
}
