/*
 * Shows the logged-in user's purchase-breach records as a vertical list. On creation it puts the
 * cached login info into the view model and sets the title. It then gives the view model's
 * expChanges adapter a row binder and attaches that adapter to the RecyclerView. Each row loads
 * its goods image and, when tapped, opens the closed-order detail for its orderSn. Two static
 * helpers build launch intents: one from the application instance, one carrying a PersonalInfo.
 */
package com.zentarex.yj.auction.buyermessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ExpChangeListViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.ListRefreshBinding3;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;

public class BuyerBreakContactActivity extends RefreshActivity<ExpChangeListViewModel, ListRefreshBinding3> {
    /**
     * The intent is built from the application instance, not an Activity, so
     * FLAG_ACTIVITY_NEW_TASK is added; starting an activity from a non-Activity context needs that
     * flag.
     */
    public static Intent createIntent() {
        final Intent intent = new Intent(BaseApplication.getInstance(), BuyerBreakContactActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Puts personalInfo under the "info" key and adds no flags, so the caller's context decides
     * which task the page opens in.
     */
    public static void startWithInfo(Context context, PersonalInfo personalInfo) {
        Intent intent = new Intent(context, BuyerBreakContactActivity.class);
        intent.putExtra("info", personalInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buyer_break_contact;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        // The user shown comes from UserCache's login info and is set on the view model before the
        // list adapter is configured.
        PersonalInfo personalInfo = UserCache.mUserCache.getUserLoginInfo();
        mVM.personalInfo.set(personalInfo);
        setTitle("购买违约");

        mVM.expChanges.setSelectionConfig(new BaseRecyclerAdapter2<ExpChangeBean>(R.layout.item_break_contact) {
            @Override
            public void onBindItem(@NonNull final BindingListAdapter<ExpChangeBean> recyclerViewSelectionAdapter, @NonNull BindingViewHolder holder, final int position) {
                ImageView image = (ImageView) holder.getView(R.id.img);
                // The row's item is looked up by position. Its goodsImg goes through MediaAddressHelper.toFullImageUrl before
                // Glide loads it, and the load is tied to this Activity.
                Glide.with(BuyerBreakContactActivity.this).load(MediaAddressHelper.toFullImageUrl(recyclerViewSelectionAdapter.getItem2(position).goodsImg)).into(image);

                // The click handler captures the position passed to this bind, and onItemClick
                // reads the item at that position when the tap happens.
                holder.setOnClickListener(R.id.item_c, v -> this.onItemClick(recyclerViewSelectionAdapter, position, v));
            }

            @SensorsDataInstrumented
            private void onItemClick(BindingListAdapter<ExpChangeBean> recyclerViewSelectionAdapter, int position, View v) {
                ClosedOrderDetailActivity.start(BuyerBreakContactActivity.this, recyclerViewSelectionAdapter.getItem2(position).orderSn);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A vertical list whose adapter is mVM.expChanges, set only after the row binder above is in place.
        mView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mView.recyclerView.setAdapter(mVM.expChanges);
    }


}
