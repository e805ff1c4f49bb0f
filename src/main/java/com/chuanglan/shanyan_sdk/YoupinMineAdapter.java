package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.YoupinMineListBean;

/**
 * The user's own selected-goods (youpin) applications in a grid: picture, name and age. A tap goes
 * to the adapter's item click listener.
 */
public class YoupinMineAdapter extends BaseRecyclerAdapter<YoupinMineListBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_youpin_mine;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, YoupinMineListBean item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.iv_goods, item.getGoodsImg(), R.drawable.default_icon2);
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_age, item.getGoodsAge());
        helper.bindItemClick();
    }
}
