/*
 * Renders the rows of a transaction record list. convert fills one recycled holder per
 * RechargeRecordBean and picks the label, the CNY amount with its sign and the time by the
 * record's deal type string. Only the third deal type shows an icon and makes its row open an H5
 * page built from the stored appHtmlUrl. The icon and the listener are reset for every row first,
 * because holders are reused across positions.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.RechargeRecordBean;
import com.zentarex.yj.main.H5Activity;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<RechargeRecordBean, BaseRecyclerViewHolder> {

    public String dealType;

    @Override
    public int getLayoutId() {
        return com.zentarex.yj.R.layout.item_balancerecord_online;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    @Override
    public void convert(final BaseRecyclerViewHolder holder, final RechargeRecordBean model, int position) {
        holder.bindItemClick();

        // The last row of the adapter's data gets the shape_rect_white_bottom drawable as its
        // ll_content background.
        if (position == holder.getAdapter().getData().size() - 1) {
            ((LinearLayout) holder.getView(com.zentarex.yj.R.id.ll_content)).setBackground(holder.getContext().getDrawable(com.zentarex.yj.R.drawable.shape_rect_white_bottom));
        }

        // Reset before the switch, because a recycled holder may still show the icon and the click
        // listener from a row of the clickable type.
        holder.setVisibleOrGone(com.zentarex.yj.R.id.dealType_image, false);
        holder.getView(com.zentarex.yj.R.id.dealType_layout).setOnClickListener(null);

        // Matches exact string literals. An unmatched type leaves the three texts as the holder
        // already had them, and a null type throws NullPointerException from the string switch.
        switch (model.getDealType()) {
            case "充值保证金":
                holder.setText2(com.zentarex.yj.R.id.dealType, "充值保证金");
                // The amount is formatted by SpanUtils.formatDuration. Only this case has no minus
                // sign; the other three prefix "- CNY".
                holder.setText2(com.zentarex.yj.R.id.dealAmount, "CNY" + SpanUtils.formatDuration(model.getDealAmount()));
                holder.setText2(com.zentarex.yj.R.id.createdTime, model.getCreatedTime());
                break;
            case "冻结保证金":
                holder.setText2(com.zentarex.yj.R.id.dealType, "冻结保证金");
                holder.setText2(com.zentarex.yj.R.id.dealAmount, "- CNY" + SpanUtils.formatDuration(model.getDealAmount()));
                holder.setText2(com.zentarex.yj.R.id.createdTime, model.getCreatedTime());
                break;
            case "退回保证金":
                holder.setText2(com.zentarex.yj.R.id.dealType, "退回保证金");
                holder.setText2(com.zentarex.yj.R.id.dealAmount, "- CNY" + SpanUtils.formatDuration(model.getDealAmount()));
                holder.setText2(com.zentarex.yj.R.id.createdTime, model.getCreatedTime());
                holder.setVisibleOrGone(com.zentarex.yj.R.id.dealType_image, true);
                holder.setChildOnClickListener(com.zentarex.yj.R.id.dealType_layout, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The page URL is the configured appHtmlUrl with "depositBackDescription"
                        // appended by WebPageUrlBuilder.
                        String url = AppPreferences.getInstance().getString("appHtmlUrl");
                        WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                        builder.appendPath("depositBackDescription");
                        String url_params = builder.toString();
                        // Opens the built page first, then reports the click to the analytics
                        // helper.
                        H5Activity.startWithUrl(holder.getContext(), url_params);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            case "扣除保证金":
                holder.setText2(com.zentarex.yj.R.id.dealType, "扣除保证金");
                holder.setText2(com.zentarex.yj.R.id.dealAmount, "- CNY" + SpanUtils.formatDuration(model.getDealAmount()));
                holder.setText2(com.zentarex.yj.R.id.createdTime, model.getCreatedTime());
                break;
        }
    }
}
