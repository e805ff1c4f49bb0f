package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_ugc_detail (UGCDetailActivity): the back button a, the photo/article stub b and the video stub c.
 */
public abstract class ActUgcDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final androidx.databinding.ViewStubProxy b;

    @NonNull
    public final androidx.databinding.ViewStubProxy c;

    public ActUgcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, androidx.databinding.ViewStubProxy b, androidx.databinding.ViewStubProxy c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
