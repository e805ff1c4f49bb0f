package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract data-binding base of the picture UGC detail body: its comment list (b). The concrete binding supplies the views. */
public abstract class UgcDetailPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView b;

    public UgcDetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
