package com.chuanglan.shanyan_sdk;

import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BidListBean;

public class BidRecordListAdapter extends BaseRecyclerAdapter<BidListBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_auction_record_list;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, BidListBean item, int position) {
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        TextView tvPrice = (TextView) holder.getView(R.id.chujia);
        // Row 0 is labelled as leading and every other row as out. The list must therefore put the
        // leading bid first.
        if (position == 0) {
            holder.setText(R.id.tv_status, "领先");
            holder.setText(R.id.chujia, AppCommonUtils.formatMoney(item.currencyCode, item.getBidAmount()));
            tvPrice.setTextColor(holder.getContext().getResources().getColor(R.color.color_AE3431));
            tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.color_AE3431));

        } else {
            holder.setText(R.id.tv_status, "出局");
            holder.setText(R.id.chujia, AppCommonUtils.formatMoney(item.currencyCode, item.getBidAmount()));
            // The price colour is the same in both branches. Only the status colour differs.
            tvPrice.setTextColor(holder.getContext().getResources().getColor(R.color.color_AE3431));
            tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.color_969696));
        }
        holder.setImageUrlWithPlaceholder(R.id.id_header_img, item.getHeadImg(), R.drawable.default_header);
        holder.setText(R.id.name, item.getNickname());
        // Concatenating with "" passes the rank as text, so the int is never taken as a string
        // resource id.
        holder.setText(R.id.tv_buyer_level, item.getBuyerRank() + "");
        holder.bindItemClick();

    }

}
