/*
 * Abstract base of the share_ah poster binding. It keeps the five views its subclass hands in,
 * plus the two bindable values, viewModel and user. The setters are left abstract for the
 * subclass, while the getters return the protected fields as they stand, so they read null until a
 * value has been stored there.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.auction.AHUserBean;

/**
 * Abstract data-binding base of the share_ah poster: the views the share dialog fills itself (the
 * avatar and the code image), and the bound viewModel and user.
 */
public abstract class UserNicknameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final View divider;
    @Bindable
    protected ItemViewModel4 viewModel;
    @Bindable
    protected AHUserBean user;

    public UserNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout frameLayout,
            ImageView avatarImage, ImageView qrImage, View divider) {
        // The local field count comes from the subclass and is passed straight on to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable ItemViewModel4 viewModel);

    @Nullable
    public ItemViewModel4 getViewModel() {
        return viewModel;
    }

    public abstract void setUser(@Nullable AHUserBean user);

    @Nullable
    public AHUserBean getUser() {
        return user;
    }
}
