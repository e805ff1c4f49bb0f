package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionCatalogListBean;

/**
 * Lots of a past live session's catalogue: picture, catalogue number, name, age and attributes,
 * and the add button (tv_add, "已添加" once the lot is in this live's catalogue). In show-only mode
 * the add button is hidden. Taps on the row and on tv_add go to the adapter's item click listener.
 */
public class CatalogHistoryAdapter extends BaseRecyclerAdapter<AuctionCatalogListBean.CatalogList, BaseRecyclerViewHolder> {
    public boolean showOnly;

    public void setShowOnly(boolean showOnly) {
        this.showOnly = showOnly;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_catalog_history;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, AuctionCatalogListBean.CatalogList item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.iv_goods, item.getGoodsImg(), R.drawable.default_icon2);
        helper.setText(R.id.tv_catalog_no, item.getCatalogNo());
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_age, item.getGoodsAge());
        helper.setText(R.id.tv_attr, item.getAttrInfo());
        boolean added = item.getIsSelective() == 1;
        helper.setVisibleOrGone(R.id.tv_add, !showOnly);
        helper.setText(R.id.tv_add, added ? "已添加" : "添加");
        helper.getView(R.id.tv_add).setSelected(added);
        helper.bindItemClick();
        helper.bindChildClick(R.id.tv_add);
    }
}
