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
 * Abstract data-binding base of the share_fx_invite poster: the views the share dialog fills itself, and
 * the bound viewModel. The concrete binding supplies the views.
 */
public abstract class ShareFxInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adjustImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected SharePictureVM mViewModel;

    public ShareFxInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adjustImage, ImageView leftImage, ImageView rightImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustImage = adjustImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }
}
