/*
 * Shows the screen for a user who has not yet applied to go live. initData loads a web page, built
 * from the configured H5 base URL plus a liveContent path, into fragment_layout. The tv_live
 * button opens the live apply permission screen and closes this one.
 */
package com.zentarex.yj.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.WebFragment;

public class LiveNotAppliedActivity extends BaseLiveStatusActivity {
    public TextView liveButton;

    @Override
    public void initData() {
        super.initData();


        // The AppPreferences value is only a fallback. A non-empty static HTML URL in the cached config bean
        // takes precedence.
        String h5url = AppPreferences.getInstance().getString("appHtmlUrl");
        if (UserCache.getInstance().getConfigBean() != null && !TextUtils.isEmpty(UserCache.getInstance().getConfigBean().getAppStaticHtmlUrl())) {
            h5url =  UserCache.getInstance().getConfigBean().getAppStaticHtmlUrl();
        }

        // With no URL from either source, no fragment is added and the container stays empty.
        if (!TextUtils.isEmpty(h5url)){
            WebPageUrlBuilder builder = new WebPageUrlBuilder(h5url);
            // Adds liveContent as a path segment of the base URL before the fragment is built from
            // the resulting string.
            builder.appendPath("liveContent");
            WebFragment webFragment = WebFragment.newInstanceWithUrl(builder.toString());
            // The fragment is given this activity before replaceFragment attaches it.
            webFragment.setActivity(this);
            replaceFragment(webFragment, com.zentarex.yj.R.id.fragment_layout);
        }
    }

    @Override
    public void initView() {
        super.initView();
        liveButton = findViewById(com.zentarex.yj.R.id.tv_live);

        liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Finishing right after starting the next screen keeps this status page off the
                // back stack; the click is tracked afterwards.
                LiveApplyPermissionActivity.start(LiveNotAppliedActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getContentLayoutId() {
        return com.zentarex.yj.R.layout.activity_live_not_applied;
    }


}
