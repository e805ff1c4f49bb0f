/*
 * Fills one auction-goods list row from an OnlineAuctionGoodsBean: image with a placeholder, name,
 * age and number labels, currency, a bid-status badge, a price caption and the price. The status
 * badge and the price caption are each picked from the bean's fields, so a recycled row is
 * restyled from the bean it is bound to.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;

public class AuctionGoodsAdapter2 extends BaseRecyclerAdapter<OnlineAuctionGoodsBean, BaseRecyclerViewHolder> {
    @Override
    public void convert(BaseRecyclerViewHolder holder, OnlineAuctionGoodsBean bean, int position) {
        holder.setImageUrlWithPlaceholder(R.id.collection_img, bean.getGoodsImg(),R.drawable.default_icon);
        holder.setText2(R.id.tv_goods_name, bean.getGoodsName());
        holder.setText2(R.id.tv_break_generation, "断代：" + bean.getGoodsAge());
        holder.setText2(R.id.tv_number, "编号：" + bean.getGoodsNo());
        holder.setText2(R.id.tv_subtotal_rmb, bean.currencyCode);
        TextView id_status_tv = (TextView) holder.getView(R.id.id_status_tv);
        // The badge is shown only when auctionStatus is non-empty; otherwise it is made INVISIBLE,
        // so it still keeps its space in the row.
        if (!TextUtils.isEmpty( bean.getAuctionStatus())) {
            id_status_tv.setVisibility(View.VISIBLE);
            switch (bean.getAuctionStatus()) {
                case "behind":
                    // Being outbid disables the TextView, so the layout can style it differently
                    // from the leading and won states, which are both enabled.
                    id_status_tv.setEnabled(false);
                    id_status_tv.setText("被超价");
                    break;
                case "ahead":
                    id_status_tv.setEnabled(true);
                    id_status_tv.setText("领先");
                    break;
                case "auctionSuccess":
                    id_status_tv.setEnabled(true);
                    id_status_tv.setText("中拍");
                    break;
            }
        } else {
            id_status_tv.setVisibility(View.INVISIBLE);
        }


        // Status 3 or 4 is checked first, so such an item shows the current-price caption even
        // when its auctionStatus is auctionSuccess.
        if (bean.getStatus() == 3 || bean.getStatus() == 4) {
            holder.setText2(R.id.tv_dealPrice_price, "当前价:");

        }else if("auctionSuccess".equals(bean.getAuctionStatus())){
            holder.setText2(R.id.tv_dealPrice_price, "中拍价:");
        }  else {
            holder.setText2(R.id.tv_dealPrice_price, "截拍价:");
        }
        // The stored max price is divided by 100 before it is shown.
        holder.setText2(R.id.tv_subtotal, bean.getMaxPrice() / 100 + "");

            holder.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_preview_catalogue;
    }
}
