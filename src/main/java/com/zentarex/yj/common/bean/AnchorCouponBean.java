/*
 * Describes one coupon and turns its raw fields into display strings. The couponType string drives
 * most output. "deduction" and "full_reduced" get condition and amount text, while "discount" and
 * "free" have their own checks, and anything else counts as other. status and timeType choose
 * receiving, exchanging and expiry wording. validityTimes counts hours, shown as whole days once
 * it reaches 24.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.util.Arrays;
import java.util.List;

public class AnchorCouponBean extends BaseBean {

    int couponId;
    String couponName;
    //full_reduced 出售满减券  deduction 无门槛优惠券
    String couponType;
    String couponRules;
    int discountCount;
    //0已领取 3未领取 4未兑换
    int status;
    int deductionCount;
    int fullCount;
    int reducedCount;
    String expirateTime;
    String sceneType;
    public int getWay; // 领取途径，3为分享立减
    public String validityHour; // 截至时间
    public int totalNum;
    public int useNum;
    /**
     * Hours; integer division by 24 turns them into days, so 47 shows as 1 day.
     */
    public int validityTimes;
    // 可领取数量
    public int availableNum;
    // 已兑换数量
    public int chgNum;
    /**
     * 1 and 2 pick the fixed and natural period texts in getValidDateStr; any other value falls
     * back to expirateTime.
     */
    public int timeType;
    // 所需积分
    public int reqScore;
    // 门店id
    public int storeId;

    public boolean isFreeCoupon() {
        return "free".equals(couponType);
    }

    public String getCouponName() {
        return couponName;
    }

    public boolean isDiscountType() {
        return "discount".equals(couponType);
    }

    /**
     * Divides by 10 as a float, so 85 becomes "8.5" and 80 becomes "8.0".
     */
    public String getDiscountStr() {
        return String.valueOf(discountCount / 10f);
    }

    public int getReducedCount() {
        return reducedCount;
    }

    public String getCouponRules() {
        return couponRules;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getScoreSuffixStr() {
        return reqScore + "积分";
    }

    /**
     * True for every type other than discount and free, including null.
     */
    public boolean isOtherCoupon() {
        return !isDiscountType() && !isFreeCoupon();
    }

    public String getSceneStr() {
        // The two arrays are matched by index, so an entry added to one needs its partner at the
        // same place in the other.
        String[] SCENE_TYPE = new String[]{"all", "task", "course", "auction", "youpin", "freeLive", "topLive", "onlineMeeting", "videoTask"};
        String[] SCENE_TYPE_NAME = new String[]{"所有", "鉴定", "学馆", "拍卖", "优品", "普通直播", "精选直播", "线上拍卖会", "视频鉴定"};
        String subStr = sceneType;
        int index = Arrays.asList(SCENE_TYPE).indexOf(subStr);
        String str = "";
        // indexOf returns -1 for an unknown or null sceneType, which yields an empty string; the
        // upper bound 9 equals the array length.
        if (index >= 0 && index < 9) {
            subStr = SCENE_TYPE_NAME[index];
            str += "适用" + subStr;
        }
        return str;
    }

    public String getTypeStr() {
        String result = "";
        // Switching on a null couponType throws NullPointerException, and other types return an
        // empty string. getWay 3 picks the share wording, and any other value picks the follow
        // wording.
        switch (couponType) {
            case "full_reduced":
                result = "出售满减券";
                break;
            case "deduction":
                if (getWay == 3) {
                    result = "分享立减";
                } else {
                    result = "关注立减";
                }
                break;
        }
        return result;
    }

    /**
     * equals is called on the literal, so a null couponType falls through to an empty string
     * instead of throwing.
     */
    public String getUseCondition() {
        if ("deduction".equals(couponType)) {
            return "无门槛";
        } else if ("full_reduced".equals(couponType)) {
            return String.format("满%d可用", AppCommonUtils.fenToYuan(fullCount));
        }
        return "";
    }

    public String getExpirateTime() {
        return expirateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Deduction coupons show deductionCount and full-reduction coupons show reducedCount, both
     * through formatYuan; any other type shows "0".
     */
    public String getReduceCountStr() {
        if ("deduction".equals(couponType)) {
            return AppCommonUtils.formatYuan(deductionCount);
        } else if ("full_reduced".equals(couponType)) {
            return AppCommonUtils.formatYuan(reducedCount);
        }
        return "0";
    }

    public int getFullCount() {
        return fullCount;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getFullCountStr() {
        String result = "";
        // As in getTypeStr, a null couponType throws here and other unknown types give an empty
        // string.
        switch (couponType) {
            case "full_reduced":
                result += "满" + AppCommonUtils.formatYuan(fullCount) + "元可用";
                break;
            case "deduction":
                result = "无门槛";
                break;
        }
        return result;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getDeductionCount() {
        return deductionCount;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    /**
     * With timeType 2, status 3 and validityTimes 72 the result is 领取后3天内有效; status values other
     * than 3 and 4 drop the prefix.
     */
    public String getValidDateStr() {
        String result = "";
        if (timeType == 1) { // 固定周期
            return "有效期至" + validityHour;
        } else if (timeType == 2) { // 自然周期
            if (status == 3) {
                result += "领取后";
            } else if (status == 4) {
                result += "兑换后";
            }
            result += validityTimes / 24 + "天内有效";
            return result;
        } else {
            return TextUtils.isEmpty(expirateTime) ? "" : "有效期至" + expirateTime;
        }
    }

    public void setDeductionCount(int deductionCount) {
        this.deductionCount = deductionCount;
    }

    /**
     * validityTimes < 24 时为 领券后 validityTimes 小时内可用
     * validityTimes >= 24 时为 领券后 validityTimes/24 天内有效
     */
    public String getValidityTimesStr() {
        // Integer division truncates, so 36 hours gives 领券后1天内有效 while 12 hours gives 领券后12小时内可用.
        int days = validityTimes / 24;
        if (validityTimes >= 24) {
            return "领券后" + days + "天内有效";
        } else {
            return "领券后" + validityTimes + "小时内可用";
        }
    }

    public String getUseNumStr() {
        return useNum + "";
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponRules(String couponRules) {
        this.couponRules = couponRules;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public void setFullCount(int fullCount) {
        this.fullCount = fullCount;
    }

    public void setReducedCount(int reducedCount) {
        this.reducedCount = reducedCount;
    }

    public void setExpirateTime(String expirateTime) {
        this.expirateTime = expirateTime;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Status 4 marks a coupon that can be exchanged, matching the status note on the field.
     */
    public boolean isConvertible() {
        return status == 4;
    }

    //是否已领取
    public boolean isAvailable() {
        return status == 0;
    }

    //是否可领取
    public boolean isReceivable() {
        return status == 3;
    }

    public String getChgNumStr() {
        return chgNum + "";
    }

    public String getAvailableNumStr() {
        return availableNum + "";
    }
}
