package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

/**
 * Binds the rows of a {@link BindingListAdapter} and chooses its layouts: a layout id of -1 keeps
 * the adapter's own. The header row is bound by onBindPresenter.
 */
public abstract class BaseRecyclerAdapter2<T> {
    private final int itemLayout;

    public BaseRecyclerAdapter2() {
        this(-1);
    }

    public BaseRecyclerAdapter2(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void onBindItem(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder, int position) {
    }

    public void onBindPresenter(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder) {
    }

    public void onBindEmpty(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder) {
    }

    public void onBindFooter(@NonNull BindingListAdapter<T> adapter, @NonNull BindingViewHolder holder) {
    }

    public int itemLayoutId() {
        return itemLayout;
    }

    public int emptyLayoutId() {
        return -1;
    }

    public int errorLayoutId() {
        return -1;
    }

    public int headerLayoutId() {
        return -1;
    }

    public int footerLayoutId() {
        return -1;
    }

    public int getViewTypeLayout(@NonNull BindingListAdapter<T> adapter, int position) {
        return -1;
    }
}
