/*
 * Adapter filling item_home_auction rows with an auction's image, name, price, price label and
 * corner tag, plus an end date when showEndTime is set; each row then wires its click handler.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.MyAuctionListBean;

public class MyAuctionAdapter  extends BaseRecyclerAdapter<MyAuctionListBean.AuctionBean, BaseRecyclerViewHolder> {
    public boolean showEndTime = false;

    @Override
    public int getLayoutId() {
        return R.layout.item_home_auction;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, MyAuctionListBean.AuctionBean itemData, int position) {
        viewHolder.setImageUrl(R.id.id_img, itemData.getGoodsImg());
        viewHolder.setText2(R.id.tv_auction_name, itemData.getGoodsName());
        // Shows the larger of deal and start price after a CNY prefix; with deal 800 and start
        // 1000 it shows the start price, while the label still reads 当前 because the deal price is
        // above 0.
        viewHolder.setText2(R.id.tv_price,
                "CNY" +
                (itemData.getDealPrice() > itemData.getStartPrice() ? SpanUtils.formatMillis(itemData.getDealPrice()) : SpanUtils.formatMillis(itemData.getStartPrice()))
        );
        if (itemData.getDealPrice() > 0){
            viewHolder.setText2(R.id.tv_price_status,"当前");
        }else {
            viewHolder.setText2(R.id.tv_price_status,"起拍");
        }
        viewHolder.setVisibleOrGone(R.id.id_swjd_tv, itemData.getAppraisalType() == 3);
        // 优品
        if (itemData.isYoupin == 12) {
            viewHolder.setVisibleOrGone(R.id.id_swjd_tv, true);
        }
        viewHolder.setText2(R.id.id_swjd_tv, itemData.getCornerTag());
        // Applied after the appraisal-type and isYoupin checks, so whether the corner tag is empty
        // decides this view's final visibility.
        viewHolder.setVisibleOrInvisible(R.id.id_swjd_tv, !itemData.getCornerTag().isEmpty());
        if (showEndTime) {
            viewHolder.setVisibleOrGone(R.id.end_time, true);
            // The pattern is set before formatting so endTime prints as year-month-day.
            FormatUtils2.setDatePattern("yyyy-MM-dd");
            viewHolder.setText2(R.id.end_time, "截拍日期："+ FormatUtils2.formatDate(itemData.endTime));
        }
        viewHolder.bindItemClick();
    }
}
