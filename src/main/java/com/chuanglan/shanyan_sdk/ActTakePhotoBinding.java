package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_take_photo (ActTakePhotoBindingImpl): the shutter (a), the front/back switch (b) and the
 * camera preview (d).
 */
public abstract class ActTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final PreviewView d;

    public ActTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, PreviewView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
