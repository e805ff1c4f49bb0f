/*
 * Abstract data-binding base for a layout built around an FxUserBean. The generated subclass
 * passes the header, content, avatar and footer views to the constructor, which keeps them as
 * final fields, and the bindable user field holds the bean to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.fenxiao.FxUserBean;

public abstract class FxUserBinding extends ViewDataBinding {
    @NonNull
    public final CusImageView avatarView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;
    @Bindable
    public FxUserBean user;

    public FxUserBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, View contentView, CusImageView avatarView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.footerView = footerView;
    }
}
