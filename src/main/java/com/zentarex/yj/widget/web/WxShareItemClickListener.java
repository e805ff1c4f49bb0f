/*
 * Handles taps in the ShareDialog opened for wxShare. A view_weixinhaoyou tap shares the
 * runnable's title, link, description and image URL through WxUtils with 0, and a view_pengyouquan
 * tap does the same with 1.
 */
package com.zentarex.yj.widget.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.utils.WxUtils;

public class WxShareItemClickListener implements ShareDialog.OnItemClickListener {

    public final WxShareRunnable runnable;

    public WxShareItemClickListener(WxShareRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.view_weixinhaoyou) {
            WxUtils.shareWebpageWithImageUrl(runnable.webView.activity, runnable.title,
                    runnable.link, runnable.desc, runnable.imageUrl, 0);
        } else if (v.getId() == R.id.view_pengyouquan) {
            WxUtils.shareWebpageWithImageUrl(runnable.webView.activity, runnable.title,
                    runnable.link, runnable.desc, runnable.imageUrl, 1);
        }
        // Tracking runs for every tap, including views that share nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
