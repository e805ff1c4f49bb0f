/*
 * Binds ExpertBean rows into a recycler list: convert fills each row's image and plain texts, then
 * builds styled counts and prices through the bind helpers. Two public flags, set on the adapter
 * before a refresh, steer every row: rankMode picks whether a popularity badge shows, and
 * showActivity swaps the video-price frame for an activity-price frame. Each helper builds a
 * SpannableStringBuilder that resizes part of its text to the text_size_12 dimension and recolors
 * it before handing it to the holder.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;

public class ExpertListAdapter2 extends BaseRecyclerAdapter<ExpertBean, BaseRecyclerViewHolder> {
    /**
     * Read on every convert call, so a change shows only on rows bound after it.
     */
    public boolean showActivity;
    /**
     * Only 0 shows the rank badge; any other value hides it.
     */
    public int rankMode;

    @Override
    public int getLayoutId() {
        return R.layout.item_expert_view2;
    }

    /**
     * Called per visible row; the position drives the badge number and the bean's costs pick
     * between formatted and pending prices.
     */
    @Override
    public void convert(BaseRecyclerViewHolder holder, ExpertBean bean, int position) {
        Log.i("adapter", "convert: " + bean.getClassfyNames());
        holder.setImageUrlWithPlaceholder(R.id.item_id_img, bean.getHeadImg(), R.drawable.default_header);
        holder.setText2(R.id.item_id_name_tv, bean.getRealName());
        holder.setText2(R.id.item_id_introduction_tv, bean.getSlogan());//简介
        holder.setText2(R.id.item_tv_label, bean.getGoodFiled());//标签
        // The badge counts from one, so position 0 shows "人气NO.1" and position 4 shows "人气NO.5".
        if (rankMode == 0) {
            holder.getView(R.id.item_rl_rq).setVisibility(View.VISIBLE);
            holder.setText2(R.id.item_tv_rq, "人气NO." + (position + 1));
        } else {
            holder.getView(R.id.item_rl_rq).setVisibility(View.GONE);
        }

        bindCountText(holder, bean.getTaskCnt(), "次", R.id.item_id_taskCnt);
        bindCountText(holder, bean.getAvgTime(), "分钟", R.id.item_id_avgTime);
        // A cost of exactly 0 shows the pending text "待定" instead of a formatted price; the same
        // rule applies to the video cost below.
        if (bean.getAppraisalCost() != 0) {
            bindPriceText(holder, bean.getAppraisalCost(), R.id.item_id_appraisalCost);
        } else {
            // SPAN_EXCLUSIVE_INCLUSIVE is the flag used for every span in this
            // adapter.
            bindPendingPrice(holder, "待定", Spanned.SPAN_EXCLUSIVE_INCLUSIVE, R.id.item_id_appraisalCost);
        }
        if (bean.getVideoCost() != 0) {
            bindPriceText(holder, bean.getVideoCost(), R.id.item_id_video_appraisalCost);
        } else {
            bindPendingPrice(holder, "待定", Spanned.SPAN_EXCLUSIVE_INCLUSIVE, R.id.item_id_video_appraisalCost);
        }
        //活动鉴定
        holder.setVisibleOrGone(R.id.video_type_frame, !showActivity);
        // The two frames always take opposite visibility, so exactly one of them shows.
        holder.setVisibleOrGone(R.id.act_frame, showActivity);
        // The sold-out frame shows only when the bean's expertCount is 0.
        if (showActivity) {
            bindPriceText(holder, bean.saleCost, R.id.tv_act_price);
            holder.setVisibleOrGone(R.id.frame_used_out, bean.expertCount == 0);
        }
        holder.bindItemClick();
    }

    public void setShowActivity(boolean value) {
        showActivity = value;
    }

    /**
     * Formats the amount with SpanUtils.formatMillis, then reuses bindPendingPrice so formatted
     * and pending prices share one prefix style.
     */
    public final void bindPriceText(BaseRecyclerViewHolder holder, long priceInMillis, int resourceId) {
        String price = SpanUtils.formatMillis(priceInMillis);
        bindPendingPrice(holder, price, Spanned.SPAN_EXCLUSIVE_INCLUSIVE, resourceId);
    }


    /**
     * Joins count and unit, then styles only the unit: for count 12 and unit "次" the text is "12次"
     * and both spans cover index 2 to 3.
     */
    public final void bindCountText(BaseRecyclerViewHolder holder, int count, String unit, int resourceId) {
        String countStr = String.valueOf(count);
        StringBuffer sb = new StringBuffer();
        sb.append(countStr + unit);

        android.text.SpannableStringBuilder style = new android.text.SpannableStringBuilder(sb.toString());
        android.text.style.AbsoluteSizeSpan span = new android.text.style.AbsoluteSizeSpan(holder.getContext().getResources().getDimensionPixelSize(R.dimen.text_size_12));
        android.text.style.ForegroundColorSpan colorSpan = new android.text.style.ForegroundColorSpan(Color.parseColor("#1D1D1D"));
        style.setSpan(span, countStr.length(), sb.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(colorSpan, countStr.length(), sb.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        holder.setText2(resourceId, style);
    }

    /**
     * Prefixes "CNY" and styles just those three characters, keeping the TextView's own default
     * color so only the prefix shrinks; "待定" becomes "CNY待定" with spans over 0 to 3.
     */
    public final void bindPendingPrice(BaseRecyclerViewHolder holder, String price, int flag, int resourceId) {
        StringBuffer sb = new StringBuffer();
        sb.append("CNY" + price);

        android.text.SpannableStringBuilder style = new android.text.SpannableStringBuilder(sb.toString());
        android.text.style.AbsoluteSizeSpan span = new android.text.style.AbsoluteSizeSpan(holder.getContext().getResources().getDimensionPixelSize(R.dimen.text_size_12));
        android.widget.TextView textView = (android.widget.TextView) holder.getView(resourceId);
        android.text.style.ForegroundColorSpan colorSpan = new android.text.style.ForegroundColorSpan(textView.getTextColors().getDefaultColor());
        style.setSpan(span, 0, 3, flag);
        style.setSpan(colorSpan, 0, 3, flag);

        holder.setText2(resourceId, style);
    }

    public void setRankMode(int rankMode) {
        this.rankMode = rankMode;
    }
}
