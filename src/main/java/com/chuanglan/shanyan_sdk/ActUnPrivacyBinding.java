package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_un_privacy: a opens the about page, b shows the pages read before consent.
 */
public abstract class ActUnPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final WebView b;

    public ActUnPrivacyBinding(Object component, View root, int localFieldCount, TextView a, WebView b) {
        super(component, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
