/*
 * Abstract data-binding base for a layout with one text view. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and keeps the view in nameText,
 * beside a bindable BookClassify variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.BookClassify;

public abstract class BookClassifyBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @Bindable
    public BookClassify bookClassify;

    public BookClassifyBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

}
