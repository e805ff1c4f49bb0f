/*
 * Handles taps in ShareBuddyDialog for wxShare3. Only view_weixinhaoyou shares, passing the
 * runnable's title, link, description and image URL through WxUtils with 0; every other view
 * shares nothing. Each tap is still reported to analytics tracking.
 */
package com.zentarex.yj.widget.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.ShareBuddyDialog;
import com.zentarex.yj.wxapi.utils.WxUtils;

public class WxShare3ItemClickListener implements ShareBuddyDialog.OnItemClickListener {

    public final WxShare3Runnable runnable;

    public WxShare3ItemClickListener(WxShare3Runnable runnable){
        this.runnable = runnable;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.view_weixinhaoyou) {
            WxUtils.shareWebpageWithImageUrl(runnable.webView.activity, runnable.title,
                    runnable.link, runnable.desc, runnable.imageUrl, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
