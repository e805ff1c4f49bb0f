/*
 * Abstract data-binding class for a layout containing one WebView, with a bindable DataViewModel
 * field. The constructor hands setup to ViewDataBinding and stores the view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    public DataViewModel mViewModel;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
