/*
 * Abstract data binding for a layout holding a FrameLayout container and a ScanImage view, with a
 * bindable PhotoSearchViewModel as data; the constructor stores both views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.ScanImage;

public abstract class FragmentScanImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ScanImage scanImage;
    @Bindable
    public PhotoSearchViewModel data;

    public FragmentScanImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ScanImage scanImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scanImage = scanImage;
    }
}
