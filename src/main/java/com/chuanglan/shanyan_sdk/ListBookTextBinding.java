/*
 * Abstract binding base that keeps the bound TextView a and the @Bindable category b;
 * ListBookTextBindingImpl supplies the setter and the rebinding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.BookClassify;

/**
 * Data-binding base of list_book_text: one TextView showing the bound book category's name.
 */
public abstract class ListBookTextBinding extends ViewDataBinding {
    public final TextView a;

    @Bindable
    public BookClassify b;

    public ListBookTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }

    /**
     * Implementations store the value in b, set its dirty bit and request a rebind.
     */
    public abstract void a(BookClassify bookClassify);
}
