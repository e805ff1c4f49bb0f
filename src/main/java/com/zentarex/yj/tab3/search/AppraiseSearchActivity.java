/*
 * Search page that shows two lists owned by its view model, a search history and a set of cards,
 * plus a scan button. Tapping a history entry reruns that search, and tapping a card opens its
 * report. Event-bus messages with code 141 add new search text to the history. The route passed in
 * the start intent is read twice: once to set up the view model, and again when launching the
 * scanner. Scanning first asks for camera permission.
 */
package com.zentarex.yj.tab3.search;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AppraiseSearchViewModel;
import com.chuanglan.shanyan_sdk.AppraiseSearchBinding;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity;

import org.greenrobot.eventbus.Subscribe;

public class AppraiseSearchActivity extends BaseVMActivity<AppraiseSearchViewModel, AppraiseSearchBinding> {

    /**
     * No route extra is set here, so both reads of RealizationRoute below get null.
     */
    public static Intent getStartIntent() {
        return new Intent(BaseApplication.getInstance(), AppraiseSearchActivity.class);
    }

    /**
     * The route is stored under the RealizationRoute key, which onPageCreate and
     * requestCameraAndScan both read back.
     */
    public static Intent getStartIntentWithRoute(String requestCode) {
        Intent intent = new Intent(BaseApplication.getInstance(), AppraiseSearchActivity.class);
        intent.putExtra("RealizationRoute", requestCode);
        return intent;
    }

    public static void onScanClick(AppraiseSearchActivity appraiseSearchActivity) {
        appraiseSearchActivity.requestCameraAndScan();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("鉴定查询");

        mVM.initRoute(getIntent().getStringExtra("RealizationRoute"));


        // The adapters belong to the view model; the page only attaches them to the two lists and
        // wires the item clicks.
        mView.b.setAdapter(mVM.historyAdapter);
        mView.c.setAdapter(mVM.cardAdapter);
        mVM.historyAdapter.setSelectionConfig(new BaseRecyclerAdapter2<String>(R.layout.item_aps_history) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<String> adapter, @NonNull BindingViewHolder holder, int position) {
                holder.setOnItemClickListener(v -> onItemClick(adapter, position, v));
            }

            @SensorsDataInstrumented
            private void onItemClick(BindingListAdapter<String> adapter, int position, View v) {
                // A history tap hands the tapped entry's text back to the view model to run that
                // search again, then reports the click to analytics.
                mVM.searchAgain(adapter.getItem2(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mVM.cardAdapter.setSelectionConfig(new BaseRecyclerAdapter2<String>(R.layout.item_aps_history) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<String> adapter, @NonNull BindingViewHolder holder, int position) {
                holder.setOnItemClickListener(v -> onItemClick(adapter, position, v));
            }

            @SensorsDataInstrumented
            private void onItemClick(BindingListAdapter<String> adapter, int position, View v) {
                // Card taps use the same item layout as history but open the report for the tapped
                // entry instead of searching.
                mVM.openCardReport(adapter.getItem2(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mVM.loadHistory();
        mVM.loadCards();
        mVM.updateSections();

        mView.a.setOnClickListener(v -> {
            onScanClick(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Subscribe
    public void onEvent(EventBusMessage event) {
        // Only code 141 is handled; the payload is cast straight to String, so any other payload
        // type sent with that code throws ClassCastException.
        if (event.eventCode == 141) {
            String searchText = (String) event.payload;
            mVM.addToHistory(searchText);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.appraise_search;
    }

    /**
     * 当前扫码需要摄像头权限，调用此方法
     */
    public final void requestCameraAndScan() {
        PermissionLegacy.RequestPermissionCallBack callback = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                //启动扫码
                String route = getIntent().getStringExtra("RealizationRoute");

                startActivity(QRCodeScanActivity.getStartIntent(true,route));

            }

            @Override
            public void onRequestPermissionFailure() {
                // On refusal the user gets a short toast and a dialog whose click listener opens
                // this app's details page in system settings, where the permission can be enabled.
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                MessageDialog.newInstance().setMsg("需要开启摄像头权限，请到【设置】【应用】打开").setButton("取消", "确认").setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        AppDetailsSettingsLauncher.openAppDetails(AppraiseSearchActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show(getSupportFragmentManager(), "");
            }
        };
        PermissionHelper.INSTANCE.requestPermissions(callback, this, Manifest.permission.CAMERA);
    }
}
