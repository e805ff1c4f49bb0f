package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;

/**
 * Data-binding base of act_sys_web (ActSysWebBindingImpl): the page of ProtocolWebActivity, one web view.
 */
public abstract class ActSysWebBinding extends ViewDataBinding {
    public final WebView a;

    public ActSysWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
