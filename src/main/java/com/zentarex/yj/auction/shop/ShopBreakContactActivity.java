/*
 * Lists the seller's breach records from mVM.expChangeList. Each row shows the goods image, and
 * tapping it opens ClosedOrderDetailActivity for that record's order number. The user info put
 * into mVM.personalInfo comes from UserCache when the page is created, not from the "info" extra
 * that start() adds.
 */
package com.zentarex.yj.auction.shop;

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
import com.chuanglan.shanyan_sdk.ExpChangeListViewModel2;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.ActivityShopBreakContactBinding;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;

/**
 * 店铺违约
 */
public class ShopBreakContactActivity
        extends RefreshActivity<ExpChangeListViewModel2, ActivityShopBreakContactBinding> {

    public static Intent newIntent() {
        // The intent is built on the application context, and FLAG_ACTIVITY_NEW_TASK lets it be
        // started from a context that is not an Activity.
        final Intent intent = new Intent(BaseApplication.getInstance(), ShopBreakContactActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Context context, PersonalInfo info) {
        Intent intent = new Intent(context, ShopBreakContactActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_break_contact;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        final PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
        mVM.personalInfo.setValue(info);
        setTitle("出售违约");
        mVM.expChangeList.setSelectionConfig(new BaseRecyclerAdapter2<ExpChangeBean>(R.layout.item_break_contact) {

            @Override
            public void onBindItem(@NonNull BindingListAdapter<ExpChangeBean> adapter, @NonNull BindingViewHolder holder, int position) {
                // The stored goodsImg is turned into a full URL before Glide loads it into the
                // row.
                final ImageView imageView = holder.getView(R.id.img);
                //拍品信息
                Glide.with(ShopBreakContactActivity.this)
                        .load(MediaAddressHelper.toFullImageUrl(adapter.getItem2(position).goodsImg))
                        .into(imageView);

                // The listener captures the position from this bind, and onItemClick reads the
                // item again at that position when the row is tapped.
                holder.setOnClickListener(R.id.item_c, v->onItemClick(adapter, position, v));
            }

            @SensorsDataInstrumented
            private void onItemClick(BindingListAdapter<ExpChangeBean> adapter, int position, View v) {
                // Only the item's orderSn is passed to the detail page.
                ClosedOrderDetailActivity.start(ShopBreakContactActivity.this, adapter.getItem2(position).orderSn);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The list uses a vertical LinearLayoutManager, which is set before the adapter.
        mView.a.setLayoutManager(new LinearLayoutManager(this));
        mView.a.setAdapter(mVM.expChangeList);
    }

  
}
