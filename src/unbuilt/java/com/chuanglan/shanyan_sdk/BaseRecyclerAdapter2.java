package com.chuanglan.shanyan_sdk;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * What a BindingListAdapter shows for one kind of item: the layouts it uses in place of the
 * adapter's own (-1 keeps the adapter's), and hooks called after each row is bound. The adapter has
 * already set the row's item and presenter when onBindItem runs.
 */
public class BaseRecyclerAdapter2<T> {

    public final int layoutId;

    public BaseRecyclerAdapter2() {
        this(-1);
    }

    public BaseRecyclerAdapter2(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public int itemLayoutId() {
        return layoutId;
    }

    public int getEmptyLayout() {
        return -1;
    }

    public int errorLayoutId() {
        return -1;
    }

    public int getHeaderLayout() {
        return -1;
    }

    public int footerLayoutId() {
        return -1;
    }

    public int getViewTypeLayout(@NonNull BindingListAdapter<T> adapter, int viewType) {
        return -1;
    }

    public void onBindItem(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder, int position) {
    }

    public void onBindHeader(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder) {
    }

    public void onBindEmpty(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder) {
    }

    public void onBindFooter(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder) {
    }
}
