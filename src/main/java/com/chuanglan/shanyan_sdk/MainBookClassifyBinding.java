/*
 * Abstract data-binding base for a layout with header and footer views, a RecyclerView list and an
 * empty-state TextView, plus a bindable MainBookClassify variable. The constructor passes the
 * owner, root view and id to ViewDataBinding, then stores the four view references.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.mall.bean.MainBookClassify;

public abstract class MainBookClassifyBinding extends ViewDataBinding {

    @Bindable
    public MainBookClassify mClassify;

    @NonNull
    public final View headerView;

    @NonNull
    public final View footerView;

    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final TextView emptyText;

    public MainBookClassifyBinding(Object obj, View view, int viewId,
        View headerView, View footerView, RecyclerView classifyList, TextView emptyText) {
        super(obj, view, viewId);
        this.headerView = headerView;
        this.footerView = footerView;
        this.classifyList = classifyList;
        this.emptyText = emptyText;
    }
}
