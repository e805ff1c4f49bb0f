/*
 * Abstract binding base for an expert row. It holds left and right LinearLayouts, an avatar
 * ImageView and a divider View, each set once by a subclass constructor, plus a bindable
 * ExpertBean field. The binding component, root and local field count pass straight to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ExpertBean;

public abstract class ExpertBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View dividerView;
    @Bindable
    public ExpertBean mExpert;

    public ExpertBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, ImageView avatarImage, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;

        this.rightLayout = rightLayout;

        this.avatarImage = avatarImage;

        this.dividerView = dividerView;
    }

}
