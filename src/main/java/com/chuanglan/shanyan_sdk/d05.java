package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding of the nested web page of a seller's intro and terms (layout nested_web).
 */
public abstract class d05 extends ViewDataBinding {
    @NonNull
    public final WebView web;

    public d05(Object o, View root, int index, WebView web) {
        super(o, root, index);
        this.web = web;
    }
}
