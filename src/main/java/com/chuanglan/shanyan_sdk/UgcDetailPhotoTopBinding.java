package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;

/** Abstract data-binding base of the picture UGC detail header: its picture banner (a). The concrete binding supplies the views. */
public abstract class UgcDetailPhotoTopBinding extends ViewDataBinding {
    @NonNull
    public final XBanner a;

    public UgcDetailPhotoTopBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
