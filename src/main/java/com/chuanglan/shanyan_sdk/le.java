package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_take_photo (me_2): the shutter (a), the front/back switch (b) and the
 * camera preview (d).
 */
public abstract class le extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final PreviewView d;

    public le(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, PreviewView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
