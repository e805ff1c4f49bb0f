package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;

/**
 * The coupon bag sheet's state: which scene it serves ("auction", "freeLive", "userInfoDetail" …),
 * whose coupons (sellerId), and how many coupons the open tab lists (couponCount), which sizes the
 * sheet's header.
 */
public class CouponBagViewModel extends ActivityHost {
    public String type;
    public int sellerId;
    public final MutableLiveData<Integer> couponCount = new MutableLiveData<>();
}
