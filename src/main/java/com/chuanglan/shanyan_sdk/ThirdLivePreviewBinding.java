/*
 * Abstract binding that stores the TXCloudVideoView passed to its constructor in the final field
 * a. It also has a protected, bindable ItemViewModel4.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding of the third-party live preview (layout third_live_preview): its video view.
 */
public abstract class ThirdLivePreviewBinding extends ViewDataBinding {
    @NonNull
    public final TXCloudVideoView a;

    /**
     * Protected, so only subclasses and this package read it directly.
     */
    @androidx.databinding.Bindable
    protected ItemViewModel4 viewModel;

    public ThirdLivePreviewBinding(Object o, View root, int index, TXCloudVideoView a) {
        super(o, root, index);
        this.a = a;
    }
}
