/*
 * Starts the detail page for auctionId, using the intent from
 * YoupinDetailActivity.Launcher.createIntent without adding flags here.
 */
package com.zentarex.yj.auction.detail;

import android.content.Context;
import android.content.Intent;

public class YoupinDetailNavigator {
    public static void startYoupinDetail(Context context, int auctionId) {
        Intent intent = YoupinDetailActivity.Launcher.createIntent(auctionId);
        context.startActivity(intent);
    }
}
