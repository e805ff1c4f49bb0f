/*
 * Shows a wallet bill list on a pull-to-refresh screen, and each row opens that bill's detail page
 * in H5Activity. onPageCreate hands billAdapter to the view model's list adapter and then binds
 * that list adapter to the view. billAdapter builds each row's URL from the stored appHtmlUrl
 * base, the item id and its createTime. A click starts the page and records the click for
 * analytics. Coming back to the screen asks the view model to fetch data again.
 */
package com.zentarex.yj.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.WalletBillViewModel;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.msg.BillInfo;
import com.zentarex.yj.main.H5Activity;

public class TheWalletActivity extends RefreshActivity<WalletBillViewModel, SimpleRefreshActBindingBase> {

    /**
     * The intent is built on the application context. A caller that starts it from a context other
     * than an activity must add FLAG_ACTIVITY_NEW_TASK itself, as Android requires.
     */
    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), TheWalletActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.simple_refresh_act;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("星禾钱包");

        // The bill adapter is handed to mVM.listAdapter before mVM.listAdapter is set on the list, so the list is
        // bound with it already in place.
        mVM.listAdapter.setSelectionConfig(billAdapter);
        mView.a.setAdapter(mVM.listAdapter);
    }

    public final BaseRecyclerAdapter2<BillInfo> billAdapter = new BaseRecyclerAdapter2<BillInfo>(R.layout.item_wallet) {

        // The base URL is read once, when the adapter is created. "billinfo/" is appended with no
        // separator, so the stored value must supply any trailing slash.
        public final String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");

        // 点击条目打开账单详情页
        @Override
        public void onBindItem(@NonNull BindingListAdapter<BillInfo> adapter, @NonNull BindingViewHolder holder, int position) {
            // For id 42 and createTime 1700 this gives baseUrl + "billinfo/42?t=1700".
            String url = baseUrl + "billinfo/" + adapter.getItem2(position).id + "?t=" + adapter.getItem2(position).createTime;
            holder.setOnItemClickListener(v -> openBillDetail(url, v));
        }

        @SensorsDataInstrumented
        private void openBillDetail(String url, View v) {
            H5Activity.startWithUrl(TheWalletActivity.this, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onRestart() {
        super.onRestart();
        // This runs on every return from a stopped state, for example after the bill detail page
        // closes, so the list is requested again each time.
        mVM.requestData(true);
    }
}
