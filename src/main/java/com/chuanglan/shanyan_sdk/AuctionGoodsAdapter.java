/*
 * Binds each auction goods bean into one catalogue row. It loads the image with a default
 * placeholder and fills the name, age and number text. It then shows a bid-state badge from the
 * auction status string and picks the price caption from the numeric status. Last, it shows the
 * maximum price formatted as yuan and wires the row click. The base adapter takes the row layout
 * from getLayoutId and calls convert for each position.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;

public class AuctionGoodsAdapter extends BaseRecyclerAdapter<OnlineAuctionGoodsBean, BaseRecyclerViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_preview_catalogue;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, OnlineAuctionGoodsBean itemObj, final int position) {
        holder.setImageUrlWithPlaceholder(R.id.collection_img,itemObj.getGoodsImg(),R.drawable.default_icon);
        holder.setText2(R.id.tv_goods_name, itemObj.getGoodsName());
        holder.setText2(R.id.tv_break_generation,"断代："+itemObj.getGoodsAge());
        holder.setText2(R.id.tv_number,"编号："+itemObj.getGoodsNo());

        TextView stateTv = (TextView) holder.getView(R.id.id_status_tv);
        // A null or empty auction status hides the badge with INVISIBLE rather than GONE, so the
        // row keeps the badge's space.
        if (!TextUtils.isEmpty(itemObj.getAuctionStatus())){
            stateTv.setVisibility(View.VISIBLE);
            // The enabled state styles the badge: the outbid case disables it, and the leading and
            // won cases enable it.
            switch (itemObj.getAuctionStatus()) {

                case "ahead":
                    stateTv.setEnabled(true);
                    stateTv.setText("领先");
                    break;
                case "behind":
                    stateTv.setEnabled(false);
                    stateTv.setText("被超价");
                    break;
                case "auctionSuccess":
                    stateTv.setEnabled(true);
                    stateTv.setText("中拍");
                    break;
                default:
                    break;
            }
        }else {
            stateTv.setVisibility(View.INVISIBLE);
        }

        switch (itemObj.getStatus()) {
            case  3:
            case  4:
                holder.setText2(R.id.tv_dealPrice_price,"当前价:");
                break;
            case  5:
            case  6:
                // Status 5 or 6 with auctionSuccess gets the winning-price caption, and any other
                // auction status gets the closing-price caption; the isEmpty check keeps equals
                // off a null.
                if(!TextUtils.isEmpty(itemObj.getAuctionStatus()) && itemObj.getAuctionStatus().equals("auctionSuccess")){
                    holder.setText2(R.id.tv_dealPrice_price,"中拍价:");
                }else {
                    holder.setText2(R.id.tv_dealPrice_price,"截拍价:");
                }

                break;

        }

        // Concatenating with an empty string turns the formatted value into the String that
        // setText2 receives.
        holder.setText2(R.id.tv_subtotal,""+AppCommonUtils.formatYuan(itemObj.getMaxPrice()));
        holder.bindItemClick();
    }
}
