package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The coupon bag of a page that has no seller (the panels' type -999): the platform's coupons for
 * the page named by the tag, with no seller and no live room.
 */
public class PlatformCouponBagDialog extends CouponBagDialog {

    public static PlatformCouponBagDialog newPlatformInstance(@NonNull String tag) {
        Bundle args = new Bundle();
        args.putString("type", tag);
        args.putInt("sellerId", 0);
        args.putInt("liveId", 0);
        PlatformCouponBagDialog dialog = new PlatformCouponBagDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
