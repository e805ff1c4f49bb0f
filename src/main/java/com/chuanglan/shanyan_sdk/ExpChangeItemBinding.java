/*
 * Abstract data-binding base for a list item that holds an image view, a relative root layout and
 * a linear content layout, plus one bindable ExpChangeBean field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ExpChangeBean;

public abstract class ExpChangeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    public ExpChangeBean mExpChange;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Stores the three views exactly as the subclass passes them; the fields are final, so they
     * stay fixed for the binding's life.
     */
    public ExpChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout rootLayout, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public final LinearLayout contentLayout;
}
