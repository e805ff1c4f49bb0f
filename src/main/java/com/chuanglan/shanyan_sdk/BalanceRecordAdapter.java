/*
 * Renders balance records in a recycler list: each row shows the deal type, creation time and a
 * signed amount, colored and optionally linked depending on which deal-type label matches. Only
 * the refund label gets the help icon and a click that opens a web page; only the recharge label
 * gets a plus sign and the first color.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OnlineAuctionAmountBean;
import com.zentarex.yj.main.H5Activity;

public class BalanceRecordAdapter extends BaseRecyclerAdapter<OnlineAuctionAmountBean, BaseRecyclerViewHolder> {
   /**
    * Labels are matched with equals against each bean's deal type, so a null deal type matches
    * none of them and never throws.
    */
   public String refundType = "退回保证金";
   public String freezeType = "冻结保证金";
   public String rechargeType = "充值保证金";

   @Override
   public void convert(final BaseRecyclerViewHolder holder, OnlineAuctionAmountBean bean, int position) {
      String dealType = bean.getDealType();
      // Any type other than the recharge label, freeze included, is shown with a minus sign.
      boolean isRecharge = this.rechargeType.equals(dealType);
      String amount;
      if (isRecharge) {
         amount = "+";
      } else {
         amount = "-";
      }

      StringBuilder builder = new StringBuilder();
      builder.append(amount);
      builder.append(bean.currencyCode);
      builder.append(SpanUtils.formatCentsToYuan(bean.getDealAmount()));
      amount = builder.toString();
      holder.setText2(R.id.dealType, dealType);
      holder.setText2(R.id.createdTime, bean.getCreatedTime());
      // Rows are recycled, so each branch sets both the icon visibility and the listener;
      // otherwise a row reused after a refund row would keep the old handler.
      if (this.refundType.equals(dealType)) {
         holder.setVisibleOrGone(R.id.dealType_image, true);
         holder.setChildOnClickListener(R.id.dealType_layout, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
               // The help page URL is the stored appHtmlUrl with the path depositBackDescription
               // appended; the page opens before the click is reported for tracking.
               String url = AppPreferences.getInstance().getString("appHtmlUrl");
               WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
               urlBuilder.appendPath("depositBackDescription");
               url = urlBuilder.toString();
               H5Activity.startWithUrl(holder.getContext(), url);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
         });
      } else {
         holder.setVisibleOrGone(R.id.dealType_image, false);
         holder.setChildOnClickListener(R.id.dealType_layout, null);
      }

      // Recharge rows get one fixed color value and every other row the second one.
      if (isRecharge) {
         holder.setTextColor(R.id.dealAmount, -14869219);
      } else {
         holder.setTextColor(R.id.dealAmount, -4961714);
      }

      holder.setText2(R.id.dealAmount, amount);
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_balancerecord;
   }
}
