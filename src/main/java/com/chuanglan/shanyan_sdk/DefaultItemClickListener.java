/*
 * Gives do-nothing defaults for the adapter's item-click callbacks, so a subclass overrides only
 * the ones it needs; both long-click hooks return false.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

public abstract class DefaultItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public boolean onItemChildLongClick(int position, View v, int id) {
        return false;
    }

    @Override
    public boolean onItemLongClick(int position, View v) {
        return false;
    }
}
