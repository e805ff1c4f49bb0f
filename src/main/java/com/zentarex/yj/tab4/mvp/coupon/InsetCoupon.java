/*
 * Coupon panel contract: one setup overload takes an ActivityHost and a panel view, the other an
 * activity or fragment; two hooks cover sharing and actions.
 */
package com.zentarex.yj.tab4.mvp.coupon;

import android.view.View;

import com.chuanglan.shanyan_sdk.ActivityHost;
import com.zentarex.yj.common.bean.CouponBean;

import java.util.List;

public interface InsetCoupon {

    void setupCouponPanel(ActivityHost vm, View panelView, String tag, List<CouponBean> coupons, int couponType);

    void setupCouponPanel(Object activityOrFragment, List<CouponBean> coupons, String tag, int source);

    boolean canObtainCouponByShare();

    void obtainCouponByAction(int tuiguang);

}
