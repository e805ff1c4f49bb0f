package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.dialog.SharePictureVM;
import com.zentarex.yj.mall.bean.UserGMarketInfo;

/**
 * Abstract data-binding base of the share_gmarket poster: the views the share dialog fills itself, and
 * the bound viewModel, marketInfo. The concrete binding supplies the views.
 */
public abstract class ShareGmarketBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView qrImage;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected UserGMarketInfo mMarketInfo;

    public ShareGmarketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setMarketInfo(@Nullable UserGMarketInfo marketInfo);

    @Nullable
    public UserGMarketInfo getMarketInfo() {
        return mMarketInfo;
    }
}
