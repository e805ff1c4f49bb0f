/*
 * Recycler adapter that fills each settlement row from an AuctionQdInfoBean with the goods image
 * through Glide, the name, the deal and commission prices, a subtotal and the currency code.
 * getLayoutId supplies the row layout.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionQdInfoBean;

public class SettlementItemAdapter extends BaseRecyclerAdapter<AuctionQdInfoBean, BaseRecyclerViewHolder> {

    public SettlementItemAdapter() {
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AuctionQdInfoBean data, int position) {
        // Glide shows default_icon in place of the goods image when loading fails.
        ImageView imageView= (ImageView) holder.getView(R.id.collection_img);

        (Glide.with(holder.getContext()).load(data.getGoodsImg())
                .error(R.drawable.default_icon)).into(imageView);

        holder.setText2(R.id.tv_goods_name, data.getGoodsName());
        // Each price is divided by 100 and turned into a string before it is placed into its
        // format string.
        holder.setText2(R.id.tv_break_generation, String.format(holder.getContext().getString(R.string.dealprice), data.getDealPrice() / 100+""));
        holder.setText2(R.id.tv_number,String.format(holder.getContext().getString(R.string.commissionprice), data.getCommissionPrice() / 100+""));
        holder.setText2(R.id.tv_dealPrice_price, "小计：");
        // The subtotal adds deal and commission price first and divides once, so 12345 and 655
        // give 13000 before the division by 100.
        holder.setText2(R.id.tv_subtotal, (data.getDealPrice() + data.getCommissionPrice()) / 100+"");
        holder.setVisibleOrGone(R.id.tv_subtotal, true);
        holder.setVisibleOrGone(R.id.tv_subtotal_rmb, true);
        holder.setText2(R.id.tv_subtotal_rmb, data.currencyCode);

        holder.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_preview_catalogue;
    }


}
