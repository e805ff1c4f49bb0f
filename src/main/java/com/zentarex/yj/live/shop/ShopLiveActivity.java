/*
 * Serves as the shop's live hub: buttons open anchor info, the blacklist, live account info, a
 * catalog history dialog, the live guide page, live tasks and live history. Two intent extras set
 * its mode. topLive shows the live info button and turns on a status refresh in each onResume.
 * topStatus sets the status view's first visibility. Two requests made at creation fill in the
 * guide URL and the catalog count. The guide button does nothing until a non-empty URL has
 * arrived.
 */
package com.zentarex.yj.live.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.BaseLiveCenterBinding;
import com.chuanglan.shanyan_sdk.CatalogHistoryDialogFragment;
import com.chuanglan.shanyan_sdk.LiveEntryHandler;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CatalogNumBean;
import com.zentarex.yj.common.bean.LiveGuideH5UrlBean;
import com.zentarex.yj.common.bean.live.ShopLiveInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.silence.BlackListActivity;
import com.zentarex.yj.main.H5Activity;

public class ShopLiveActivity extends EmptyVMActivity<BaseLiveCenterBinding> {
    /**
     * Kept as a field because onResume reads it again to decide whether to request live status.
     */
    public boolean topLive;
    /**
     * Stays null until the live guide request returns non-null data. openLiveGuide checks it
     * before opening.
     */
    public String liveGuideUrl;

    @Override
    public int getLayout() {
        return R.layout.shop_live;
    }

    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), ShopLiveActivity.class);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("店铺直播");
        topLive = getIntent().getBooleanExtra("topLive", false);
        // A missing extra gives -1, which hides the status view. Only 0 shows it.
        int topStatus = getIntent().getIntExtra("topStatus", -1);
        setViewVisible(mView.topStatusView, topStatus == 0);
        setViewVisible(mView.liveInfoButton, topLive);
        mView.anchorInfoButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Sends an empty request for anchor info and passes the response to a
                // LiveEntryHandler built on this activity. No navigation happens in this listener
                // itself.
                ServiceLocator.getService(LiveService.class).reqAnchorInfo(new ReqEntity<>()).subscribe(new LiveEntryHandler(ShopLiveActivity.this, null));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        mView.blacklistButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                startActivity(BlackListActivity.createIntent(1));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        mView.liveInfoButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                startActivity(LiveInfoActivity.createIntent());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        mView.catalogButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The tag "historyCatalog" names the dialog in the fragment manager. It is a
                // show-only instance.
                CatalogHistoryDialogFragment.newShowOnlyInstance(true).show(getSupportFragmentManager(), "historyCatalog");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // This response may arrive after the user taps the guide button. Until then that tap opens
        // nothing but is still tracked.
        ServiceLocator.getService(AuctionService.class).reqLiveGuide(new ReqEntity<>()).subscribe(new ResponseObserver<LiveGuideH5UrlBean>() {
            @Override
            public void onResult(LiveGuideH5UrlBean data, int code) {
                if (data != null) {
                    liveGuideUrl = data.liveGuideUrl;
                }
            }
        });

        ServiceLocator.getService(AuctionService.class).catalogHistoryCount(new ReqEntity<>()).subscribe(new ResponseObserver<CatalogNumBean>() {
            @Override
            public void onResult(CatalogNumBean data, int code) {
                if (data != null) {
                    // The count is shown with the counter character appended. The text stays as
                    // set in the layout if data is null.
                    mView.catalogCountText.setText(data.catalogCnt + "件");
                }
            }
        });

        mView.liveGuideButton.setOnClickListener(view -> openLiveGuide(view));
        mView.liveTaskButton.setOnClickListener(view -> openLiveTask(view));
        mView.liveHistoryButton.setOnClickListener(view -> openLiveHistory(view));

    }

    @SensorsDataInstrumented
    private void openLiveHistory(View view) {
        // History is started with an explicit intent from this activity. The other two use their
        // screens' createIntent helpers.
        startActivity(new Intent(this, LiveHistoryAc.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void openLiveTask(View view) {
        startActivity(LiveTaskActivity.createIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void openLiveGuide(View view) {
        // Null or empty URLs are skipped, but the tracking call below still runs for every tap.
        if (!TextUtils.isEmpty(liveGuideUrl)) {
            H5Activity.startWithUrl(this, liveGuideUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * onResume also runs right after creation. For topLive screens, the server status soon
     * replaces the visibility set from topStatus.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (topLive) {
            ServiceLocator.getService(LiveService.class).reqLiveInfo(new ReqEntity<>()).subscribe(new ResponseObserver<ShopLiveInfo>() {
                @Override
                public void onResult(ShopLiveInfo data, int code) {
                    // Only code 0 changes the view. Status 0 shows the status view, and any other
                    // status hides it.
                    if (code == 0) {
                        setViewVisible(mView.topStatusView, data.status == 0);
                    }
                }
            });
        }
    }
}
