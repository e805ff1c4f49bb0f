package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FenxiaoJLbean;

/**
 * The distribution reward records of FenxiaoActivity, one row each in the item_fenxiaozc layout.
 * FenxiaoJLbean carries no fields of its own, so a row shows the layout as it is.
 */
public class FenxiaoRewardAdapter extends BaseRecyclerAdapter<FenxiaoJLbean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_fenxiaozc;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, FenxiaoJLbean bean, int position) {
    }
}
