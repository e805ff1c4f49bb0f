/*
 * Abstract base binding that stores a CusImageView and a TextView as final fields and declares a
 * bindable MsgBean field. It passes the local field count straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.mall.bean.MsgBean;

public abstract class MsgItemBinding extends ViewDataBinding {
    @NonNull
    public final CusImageView cover;
    @NonNull
    public final TextView nameView;
    @Bindable
    public MsgBean mMsg;

    public MsgItemBinding(Object bindingComponent, View root, int localFieldCount
            , CusImageView cover, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.nameView = nameView;
    }

}
