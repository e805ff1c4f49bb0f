package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_expert poster: the views the share dialog fills itself, and
 * the bound viewModel, expert. The concrete binding supplies the views.
 */
public abstract class ShareExpertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected ExpertBean mExpert;

    public ShareExpertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setExpert(@Nullable ExpertBean expert);

    @Nullable
    public ExpertBean getExpert() {
        return mExpert;
    }
}
