package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity;

/**
 * The lots of an offline auction group, paged with load-more. A row shows the picture, name,
 * age, number and the price for the lot's status; a tap opens the lot through the group screen.
 */
public class GroupCatalogueGoodsAdapter extends BaseAdapter2<AuctionGroupGoodsListBean> {
    public final GroupCatalogueActivity activity;

    public GroupCatalogueGoodsAdapter(GroupCatalogueActivity activity) {
        super(R.layout.item_group_goods);
        this.activity = activity;
    }

    @Override
    public void bindItem(@NonNull BindingViewHolder holder, int position) {
        final AuctionGroupGoodsListBean bean = getItem2(position);
        holder.loadImageUrl(R.id.collection_img, bean.getGoodsImgVertical());
        holder.setText(R.id.tv_goods_name, bean.getGoodsName());
        holder.setText(R.id.tv_break_generation, String.format(BaseApplication.getInstance().getString(R.string.break_generation), bean.getGoodsAge()));
        holder.setText(R.id.tv_subtotal, AppCommonUtils.formatMoney(bean.currencyCode, bean.getStatusRelatedPrice()));
        holder.setText(R.id.tv_number, String.format(BaseApplication.getInstance().getString(R.string.goods_number), bean.getGoodsNo()));
        holder.setText(R.id.tv_dealPrice_price, bean.getPriceStatusLabel() + "：");
        holder.setOnItemClickListener(v -> activity.openCatalogueDetails(bean.getId()));
    }

    /** Refresh (true) replaces the list with the next page; load-more (false) appends it. */
    public void setRefreshing(boolean refresh) {
        setAutoLoad(refresh);
    }

    /** A page of lots arrived. */
    public void showLots(java.util.List<AuctionGroupGoodsListBean> list) {
        onLoadSuccess(list);
    }

    /** The request failed. */
    public void showLoadFailed() {
        onLoadFailed();
    }

    /** The lots shown. */
    public java.util.List<AuctionGroupGoodsListBean> getLots() {
        return getItems();
    }
}
