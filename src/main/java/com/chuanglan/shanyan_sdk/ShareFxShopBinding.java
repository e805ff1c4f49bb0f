package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_fx_shop poster: the views the share dialog fills itself, and
 * the bound viewModel. The concrete binding supplies the views.
 */
public abstract class ShareFxShopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adjustImageView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView titleTextView;

    @Bindable
    protected SharePictureVM mViewModel;

    public ShareFxShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adjustImageView, ImageView firstImageView, ImageView secondImageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustImageView = adjustImageView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }
}
