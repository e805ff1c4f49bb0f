package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

/**
 * Item click callbacks that do nothing by default, long clicks unhandled (false). Callers override
 * onItemClick only.
 */
public class OnItemClickListener3 implements BaseRecyclerAdapter.OnItemClickListener {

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
