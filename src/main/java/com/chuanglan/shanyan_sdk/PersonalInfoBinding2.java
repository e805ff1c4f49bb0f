/*
 * Declares the abstract data-binding base for a layout built around a personal-info entry. It
 * holds final references to five of its views and two bindable variables, a PersonalInfo and an
 * ItemViewModel4, whose setters are left abstract.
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

import com.zentarex.yj.common.bean.PersonalInfo;

public abstract class PersonalInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    public ItemViewModel4 viewModel;
    @Bindable
    public PersonalInfo personalInfo;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;

    /**
     * Hands the binding component, the root and the local field count to ViewDataBinding, then
     * stores the views as given.
     */
    public PersonalInfoBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container, FrameLayout frameLayout,
        android.widget.ImageView avatarImage, ImageView iconImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.divider = divider;
    }

    public abstract void setPersonalInfo(@Nullable PersonalInfo personalInfo);

    public abstract void setViewModel(@Nullable ItemViewModel4 vm);
}
