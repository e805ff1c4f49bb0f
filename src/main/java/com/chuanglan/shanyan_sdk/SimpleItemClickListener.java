package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

/**
 * Item click listener with every callback optional: clicks do nothing and long clicks are not
 * consumed unless a subclass overrides them.
 */
public abstract class SimpleItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    @Override
    public void onItemClick(int position, View childView) {
    }

    @Override
    public void onItemChildClick(int position, View childView, int childPosition) {
    }

    @Override
    public boolean onItemLongClick(int position, View childView) {
        return false;
    }

    @Override
    public boolean onItemChildLongClick(int position, View childView, int childPosition) {
        return false;
    }
}
