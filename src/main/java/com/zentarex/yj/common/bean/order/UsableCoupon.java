/*
 * Tracks seller and platform coupon lists, the chosen appraisal, platform and shop coupons, and
 * cached counts of available coupons. calUsableCount derives those counts from isAvailable. Each
 * method that changes the platform list or its coupons recounts afterwards, so getTotalCount stays
 * current only after such a call.
 */
package com.zentarex.yj.common.bean.order;

import androidx.annotation.Nullable;

import com.zentarex.yj.common.bean.CouponBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsableCoupon implements Serializable {
    public int sellerCouponCnt;
    public int platformCouponCnt;

    @Nullable
    public CouponBean appraisal;
    @Nullable
    public CouponBean plat; //已选中平台优惠券
    @Nullable
    public CouponBean shop;

    public List<CouponBean> sellerCouponList; //店铺优惠券
    public List<CouponBean> platformCouponList; //平台优惠券

    /**
     * Sums the cached counts, which are only as fresh as the last recount or the last deserialized
     * values.
     */
    public int getTotalCount() {
        return sellerCouponCnt + platformCouponCnt;
    }

    /**
     * Resets both counts and counts entries that are available; a null list counts as 0. For
     * example, 3 seller coupons with 2 available and a null platform list give 2 and 0, for a
     * total of 2.
     */
    public void calUsableCount() {
        sellerCouponCnt = 0;
        if (sellerCouponList != null) {
            for (CouponBean bean : sellerCouponList) {
                if (bean.isAvailable()) sellerCouponCnt++;
            }
        }
        platformCouponCnt = 0;
        if (platformCouponList != null) {
            for (CouponBean bean : platformCouponList) {
                if (bean.isAvailable()) platformCouponCnt++;
            }
        }
    }

    /**
     * Every coupon whose id matches, duplicates included, gets status 0 and is deselected, and
     * then the counts are recomputed.
     */
    public void unUsePlatCoupon(int couponId) {
        for (CouponBean bean : platformCouponList) {
            if (bean.getCouponId() == couponId) {
                bean.setStatus(0);
                bean.setSelected(false);
            }
        }
        calUsableCount();
    }

    /**
     * When isSelected is true, only the selected flag is set and status is untouched; otherwise
     * status becomes 1 and the selection is left as it was.
     */
    public void usePlatCoupon(int couponId, boolean isSelected) {
        for (CouponBean bean : platformCouponList) {
            if (bean.getCouponId() == couponId) {
                if (isSelected) {
                    bean.setSelected(true);
                } else {
                    bean.setStatus(1);
                }
            }
        }
        calUsableCount();
    }

    /**
     * Order is plat, shop, appraisal, with null ones skipped, so the list is empty when none are
     * chosen.
     */
    public List<Integer> getUsedCouponId() {
        List<Integer> list = new ArrayList<>();
        if (plat != null) {
            list.add(plat.getCouponId());
        }
        if (shop != null) {
            list.add(shop.getCouponId());
        }
        if (appraisal != null) {
            list.add(appraisal.getCouponId());
        }
        return list;
    }

    /**
     * Copies only the three chosen coupon references, not the lists or counts; a null argument
     * leaves this object unchanged.
     */
    public void syncData(UsableCoupon usableCoupon) {
        if (usableCoupon == null) {
            return;
        }
        appraisal = usableCoupon.appraisal;
        plat = usableCoupon.plat;
        shop = usableCoupon.shop;
    }

    /**
     * Swaps in a new list without entries whose scene type is "task", leaving the old list object
     * untouched, and then recounts; a null list is left as it is, with the counts unchanged.
     */
    public void removeFidelityCoupon() {
        if (platformCouponList != null) {
            List<CouponBean> temp = new ArrayList<>();
            for (CouponBean bean : platformCouponList) {
                if (!"task".equals(bean.getSceneType())) { // removeTask
                    temp.add(bean);
                }
            }
            this.platformCouponList = temp;
            calUsableCount();
        }
    }
}
