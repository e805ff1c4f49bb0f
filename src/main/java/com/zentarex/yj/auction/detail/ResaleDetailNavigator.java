/*
 * Static launchers for the resale detail page. Both build the intent with
 * ResaleDetailActivity.Companion.createIdIntent from the auction id.
 */
package com.zentarex.yj.auction.detail;

import android.content.Context;
import android.content.Intent;

/**
 * 跳转至转拍详情页
 */
public class ResaleDetailNavigator {
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, so context need not be an Activity.
     */
    public static void startResaleDetail(Context context, int auctionId) {
        Intent intent = ResaleDetailActivity.Companion.createIdIntent(auctionId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Adds the "hideBottom" extra but no new-task flag.
     */
    public static void startResaleDetailHideBottom(Context context, int auctionId, boolean toHide) {
        Intent intent = ResaleDetailActivity.Companion.createIdIntent(auctionId);
        intent.putExtra("hideBottom", toHide);
        context.startActivity(intent);
    }



}
