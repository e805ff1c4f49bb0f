package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The coupon bag of a page that has no seller (the panels' type -999): the platform's coupons for
 * the page named by the tag, with no seller and no live room.
 */
public class qh0 extends CouponBagDialog {

    public static qh0 f(@NonNull String tag) {
        Bundle args = new Bundle();
        args.putString("type", tag);
        args.putInt("sellerId", 0);
        args.putInt("liveId", 0);
        qh0 dialog = new qh0();
        dialog.setArguments(args);
        return dialog;
    }
}
