package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_user poster: the views the share dialog fills itself, and
 * the bound viewModel, personalInfo. The concrete binding supplies the views.
 */
public abstract class ShareUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected PersonalInfo mPersonalInfo;

    public ShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setPersonalInfo(@Nullable PersonalInfo personalInfo);

    @Nullable
    public PersonalInfo getPersonalInfo() {
        return mPersonalInfo;
    }
}
