package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.LiveBean;

/**
 * Abstract data-binding base of the share_live_hor poster: the code image the share dialog fills
 * itself, and the bound live and view model.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView liveImage;

    @Bindable
    protected LiveBean live;
    @Bindable
    protected ItemViewModel4 viewModel;

    public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveImage = liveImage;
    }

    public abstract void setLive(@Nullable LiveBean live);

    public abstract void setLifecycleOwner(@Nullable ItemViewModel4 viewModel);
}
