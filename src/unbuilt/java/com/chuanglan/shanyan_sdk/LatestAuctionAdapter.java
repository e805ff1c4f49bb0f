/*
 * Adapter for a list of auction items that fills each row from an AuctionListBean and opens a
 * detail screen on click. bindItem sets the image and name and picks the price label and amount
 * from whether the auction is fixed, has bids or is bargainable. It also shows badge views from
 * the item's flags and writes a countdown to the end time. The click listener starts one of two
 * detail activities and, when eventInfo has a biz id, tracks a click event built from the item,
 * eventInfo and the item's index.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.auction.detail.YoupinDetailActivity;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.sensors.SensorEventInfo;

public class LatestAuctionAdapter extends BaseAdapter2<AuctionListBean> {

   /**
    * The field is public, so callers can replace it; onClick only tracks when its getBizId() is
    * non-null.
    */
   public SensorEventInfo eventInfo = new SensorEventInfo(PageSource.SearchList, "-102",null,null);
    public LatestAuctionAdapter(ActivityHost hostActivity) {
        super(hostActivity,R.layout.item_home_auction_lastest);
    }

    @Override
    public void bindItem(final @NonNull BindingViewHolder holder, final int position) {
        final AuctionListBean item = getItem2(position);
        holder.loadImageUrl(R.id.id_img,item.getGoodsImg());
        holder.setText(R.id.tv_auction_name, item.getStyledGoodsName());
        holder.setVisibleOrGone(R.id.tv_suffix_start,!item.isFixedAuction() && !item.hasBidCount());
        long time = (TimeUtils.parseToMillis(item.getEndTime()) - System.currentTimeMillis());
        // Truncates to whole seconds: 61500 ms left becomes 61000, and -500 becomes 0, which the
        // later time > 0 check shows as ended.
        time=  (time)/1000*1000;

        // Fixed-price items show the max bid with an empty status label and hide the countdown.
        if (item.isFixedAuction()) {
            holder.setText(R.id.tv_price_status,"");
            holder.setText(R.id.tv_price,"CNY"+SpanUtils.formatMillis(item.getMaxBidPrice()));
            holder.setVisibleOrGone(R.id.end_time,false);

        } else {
            if (item.getBidCnt() >= 1) {
                holder.setText(R.id.tv_price_status, "当前");
                holder.setText(R.id.tv_price,"CNY"+SpanUtils.formatMillis(item.getMaxBidPrice()));
                holder.setVisibleOrGone(R.id.end_time,true);
            } else {
                holder.setText(R.id.tv_price_status, "起拍");
                // With no bids, the row shows the larger of max bid and start price.
                holder.setText(R.id.tv_price,"CNY"+SpanUtils.formatMillis(item.getMaxBidPrice() > item.getStartPrice() ? item.getMaxBidPrice() : item.getStartPrice()));
                holder.setVisibleOrGone(R.id.end_time,true);
            }
        }

        // For bargainable items, the block below replaces the price status set above with an empty
        // label.
        holder.setVisibleOrGone(R.id.tv_count,item.hasBidCount()||item.isBargainable());
        if (item.isBargainable()){
            holder.setText(R.id.tv_price_status,"");
            holder.setText(R.id.tv_count,"可议价");
        }else {
            holder.setText(R.id.tv_count, String.format("出价%d次", item.getBidCnt()));
        }

        holder.setText(R.id.tv_manjian, item.couponName);
        holder.setVisibleOrGone(R.id.tv_baoyou, item.isFreeExpress());
        holder.setVisibleOrGone(R.id.tv_lijian, item.isShareDiscount());
        // Uses invisible rather than gone, so the coupon view keeps its space when the item has no
        // coupon.
        holder.setVisibleOrInvisible(R.id.tv_manjian, item.hasCoupon());
        holder.setVisibleOrGone(R.id.id_swjd_tv, item.isYoupin != 1);
        holder.setText(R.id.id_swjd_tv, item.getCornerTag());
        if (time > 0) {
            holder.setText(R.id.end_time, "距截拍"+TimeUtils.formatDurationCn(time));
        } else {
            holder.setText(R.id.end_time,"已结束");
        }
        // A new listener is set on every bind and captures this position's item, so a recycled row
        // opens the item it currently shows.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hostActivity.startActivity(item.isRealYoupin() ?
                        YoupinDetailActivity.Companion.newIntent(item.getId()) :
                        ResaleDetailActivity.Companion.newIntent(item.getId()));

                if (eventInfo.getBizId()!=null) {
                    AnalyticsManager.INSTANCE.track(AuctionTrackHelper.INSTANCE.buildClickEvent(item, eventInfo,indexOfItem(item)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
