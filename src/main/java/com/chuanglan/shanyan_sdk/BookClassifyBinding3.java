/*
 * Abstract data binding base for a layout with one title TextView and a bindable BookClassify
 * variable; a subclass supplies the view through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.BookClassify;

public abstract class BookClassifyBinding3 extends ViewDataBinding {
    @Bindable
    public BookClassify bookClassify;
    @NonNull
    public final TextView titleView;

    public BookClassifyBinding3(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
