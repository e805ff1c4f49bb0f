package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_live poster: the views the share dialog fills itself, and
 * the bound viewModel, liveBean. The concrete binding supplies the views.
 */
public abstract class ShareLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected LiveBean mLiveBean;

    public ShareLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setLiveBean(@Nullable LiveBean liveBean);

    @Nullable
    public LiveBean getLiveBean() {
        return mLiveBean;
    }
}
