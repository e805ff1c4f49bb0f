/*
 * Shows the under-review live status screen; only the layout is set here, the rest comes from
 * BaseLiveStatusActivity.
 */
package com.zentarex.yj.live;

import com.zentarex.yj.R;

/**
 * 直播审核中
 */
public class LiveUnderReviewActivity extends BaseLiveStatusActivity {

   @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_under_review;
    }


}
