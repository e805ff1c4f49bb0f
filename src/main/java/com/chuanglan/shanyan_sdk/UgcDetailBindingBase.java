package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.circle.detail.UGCDetailVM;

/**
 * Base of UgcDetailBinding (ugc_detail_photo_top, the header of a picture post) under the names the
 * restored implementation reads; it is the UgcDetailPhotoTopBinding whose banner (a) UGCDetailActivity's photo header
 * fills. Written from UgcDetailBinding.
 */
public abstract class UgcDetailBindingBase extends UgcDetailPhotoTopBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final LinearLayout tvAllCmt;
    @Bindable
    @Nullable
    protected UGCDetailVM mViewModel;

    public UgcDetailBindingBase(Object bindingComponent, View root, int localFieldCount, XBanner banner, LinearLayout tvAllCmt) {
        super(bindingComponent, root, localFieldCount, banner);
        this.banner = banner;
        this.tvAllCmt = tvAllCmt;
    }

    public abstract void setViewModel(@Nullable UGCDetailVM viewModel);
}
