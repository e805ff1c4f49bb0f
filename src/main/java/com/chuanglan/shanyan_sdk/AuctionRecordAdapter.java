package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BidListBean;

/**
 * Bid records of a lot: the bidder's picture and name, the bid (fen, shown in yuan) and its time.
 * The first row is the leading bid. A tap goes to the adapter's item click listener.
 */
public class AuctionRecordAdapter extends BaseRecyclerAdapter<BidListBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_bid_record;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, BidListBean item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.iv_head, item.getHeadImg(), R.drawable.default_header);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_price, SpanUtils.formatMillis(item.getBidAmount()));
        helper.setText(R.id.tv_time, item.getBidTime());
        helper.getView(R.id.tv_price).setSelected(position == 0);
        helper.bindItemClick();
    }
}
