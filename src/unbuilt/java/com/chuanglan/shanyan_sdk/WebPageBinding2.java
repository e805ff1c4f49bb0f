/*
 * Abstract data-binding holder for a page with one WebView. The constructor passes its first three
 * arguments to ViewDataBinding and keeps the WebView as a final field, while viewModel stays a
 * public @Bindable slot.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class WebPageBinding2 extends ViewDataBinding {

    @Bindable
    public WebViewModel viewModel;

    @NonNull
    public final WebView webView;

    public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
