/*
 * Holds the title TextView and RecyclerView of a book classification list layout, plus the
 * BookClassify it displays. The constructor stores the two views and forwards the rest to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.mall.bean.BookClassify;

public abstract class BookClassifyListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public BookClassify mClassify;

    public BookClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

}
