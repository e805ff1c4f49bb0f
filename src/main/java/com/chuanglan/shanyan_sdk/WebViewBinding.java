/*
 * Abstract binding base holding one WebView and a bindable viewModel as fields. A concrete
 * subclass resolves the view from its layout and passes it to the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;
    // variables
    @Bindable
    public ItemViewModel4 viewModel;
    public WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.tencent.smtt.sdk.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
