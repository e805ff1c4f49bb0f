package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

/**
 * An item click listener whose callbacks do nothing until overridden, so a page overrides only the
 * clicks it handles. Long clicks are not consumed.
 */
public class OnItemClickListener2 implements BaseRecyclerAdapter.OnItemClickListener {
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
