/*
 * Holds one coupon's raw fields and turns them into display labels and state checks. couponType
 * decides which amount field the amount label reads and whether a spend threshold is shown.
 * sceneType is looked up in two parallel lists to build the usage-scene label. timeType and status
 * together pick the validity wording. status also works as a small state machine: use() sets it to
 * 1, release() returns only 1 to 0, and isAvailable, isReceivable and isConvertible each test one
 * value.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.zentarex.yj.R;

import java.util.Arrays;
import java.util.List;

/**
 * Both banner hooks at the end return null, so an instance supplies neither an image source nor a
 * title through that interface.
 */
public class CouponBean extends BaseBean implements BaseBannerInfo {
    int couponId;
    String couponName;
    String couponRules;
    String couponType;
    String expirateTime;
    String sceneType;
    public String sceneSubType;
    public String validityHour;
    /**
     * These amount fields are read by getReduceCountStr, getUseCondition and getDiscountStr
     * according to couponType; discountCount is kept in tenths, so 85 shows as 8.5.
     */
    int deductionCount;
    int discountCount;
    int fullCount;
    int reducedCount;
    /**
     * Shared by several checks: 0 is available, 1 is set by use(), 3 is receivable and 4 is
     * convertible; getValidDateStr also reads 3 and 4 to choose its prefix.
     */
    int status;
    /**
     * Read only by getReceiveStr; 3 and 4 get longer action labels, and 1, 2 and every other value
     * get the plain one.
     */
    public int getWay;
    /**
     * Fallback for getReduceCountStr when couponType is neither deduction nor full_reduced, used
     * only when above zero.
     */
    long discountAmount;

    public int reqScore;
    public int timeType;  //1绝对日期 2相对日期 3无限期
    public int validityTimes;//0表示无限期 截止 (领取|兑换)后多久日期
    public int couponDays; //已领取多少天
    public int storeId; //商店ID

    private boolean isSellerCoupon;
    private int sellerUserId;

    private boolean selected;   //是否在选中优惠券的界面

    public boolean disabled;   //优惠券不能使用

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponRules() {
        return couponRules;
    }

    public void setCouponRules(String couponRules) {
        this.couponRules = couponRules;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getDeductionCount() {
        return deductionCount;
    }

    public void setDeductionCount(int deductionCount) {
        this.deductionCount = deductionCount;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    /**
     * Dividing by the float 10f keeps the fraction, so 85 gives "8.5" and 90 gives "9.0", since
     * String.valueOf of a float always prints a decimal part.
     */
    public String getDiscountStr() {
        return String.valueOf(discountCount/10f);
    }

    public String getExpirateTime() {
        return expirateTime;
    }

    public void setExpirateTime(String expirateTime) {
        this.expirateTime = expirateTime;
    }

    public int getFullCount() {
        return fullCount;
    }

    public void setFullCount(int fullCount) {
        this.fullCount = fullCount;
    }

    public int getReducedCount() {
        return reducedCount;
    }

    public void setReducedCount(int reducedCount) {
        this.reducedCount = reducedCount;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public int getSellerUserId() {
        return sellerUserId;
    }

    public void setSellerUserId(int sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Derived from sellerUserId: any id above zero marks a seller coupon, and this also picks the
     * tag image in getCouponTagImgRes.
     */
    public boolean isSellerCoupon() {
        return sellerUserId > 0;
    }

    public void setSellerCoupon(boolean sellerCoupon) {
        isSellerCoupon = sellerCoupon;
    }

    public boolean isAppreCoupon() {
        return "task".equals(sceneType);
    }

    public boolean isDiscountType() {
        return "discount".equals(couponType);
    }

    public boolean isFreeCoupon() {
        return "free".equals(couponType);
    }

    public boolean isInterestFreeCoupon() {
        return "interestFree".equals(couponType);
    }

    /**
     * Interest-free coupons count as other here too, because only the discount and free types are
     * excluded.
     */
    public boolean isOtherCoupon() {
        return !isDiscountType() && !isFreeCoupon();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCouponTagImgRes() {
        return isSellerCoupon() ? R.mipmap.coupon_seller : R.mipmap.coupon_platform;
    }

    /**
     * couponType is checked first, so a deduction or full_reduced coupon shows its own count even
     * when discountAmount is set; any other type uses discountAmount if positive, else the literal
     * "0".
     */
    public String getReduceCountStr() {
        if ("deduction".equals(couponType)) {
            return AppCommonUtils.formatYuan(deductionCount);
        } else  if ("full_reduced".equals(couponType)) {
            return AppCommonUtils.formatYuan(reducedCount);
        }else if(discountAmount>0) {
            return AppCommonUtils.formatYuan(discountAmount);
        }else{
            return "0";
        }
    }

    /**
     * Only deduction and full_reduced yield a condition: deduction gets the no-threshold label,
     * full_reduced prints fullCount after fenToYuan; all other types return an empty string.
     */
    public String getUseCondition() {
        if ("deduction".equals(couponType)) {
            return "无门槛";
        } else  if ("full_reduced".equals(couponType)) {
            return String.format("满%d可用", AppCommonUtils.fenToYuan(fullCount));
        }
        return "";
    }

    /**
     * The two lists are parallel, so the index of sceneType in the first picks the label in the
     * second, and both must keep the same order and length. An unknown or null sceneType gives
     * index -1 and an empty result. For the task scene at index 1, imgTask and offlineTask
     * subtypes replace the generic label; any other subtype keeps it.
     */
    public String getSceneStr() {
        List<String> scenePros = Arrays.asList("all", "task", "course", "auction", "youpin", "freeLive", "topLive", "onlineMeeting", "videoTask", "goodsPledge");
        String[] sceneStrs = new String[]{"所有", "鉴定", "学馆", "拍卖", "优品", "普通直播", "精选直播", "线上拍卖会", "视频鉴定", "域金宝"};
        String sceneStr = "";
        int index = scenePros.indexOf(sceneType);
        if (index >= 0 && index < 10) {
            sceneStr = sceneStrs[index];
            if (index == 1) {   //鉴定
                if ("imgTask".equals(sceneSubType)) {
                    sceneStr = "图片鉴定";
                } else if ("offlineTask".equals(sceneSubType)) {
                    sceneStr = "实物鉴定";
                }
            }
            return "适用" + sceneStr;
        }

        return "";
    }

    /**
     * timeType 1 prints validityHour as an end date, and 2 prints a relative span. Any other value
     * falls back to expirateTime when that is non-empty, else an empty string.
     */
    public String getValidDateStr() {
        if (timeType == 1)
            return "有效期至" + validityHour;
        else if (timeType == 2 ){
            String validDateStr = "";
            if(status==3){   //领取后
                validDateStr+="领取后";
            }else if(status==4){   //兑换后
                validDateStr+="兑换后";
            }
            // Division binds before concatenation and is integer division, so validityTimes 72
            // appends 3 and 30 appends 1; a status other than 3 or 4 leaves no prefix.
            return validDateStr + validityTimes / 24 + "天内有效";
        } else if (!TextUtils.isEmpty(expirateTime)) {
            return "有效期至" + expirateTime;
        }
        return "";
    }

    public String getReceiveStr() {
        switch (getWay) {
            case 1: return "领取";
            case 2: return "领取";
            case 3: return "领取并分享";
            case 4: return "领取并关注";
            default:return "领取";
        }
    }

    public String getScoreSuffixStr() {
        return reqScore + "积分";
    }

    public boolean isConvertible() {
        return status == 4;
    }

    public boolean isReceivable() {
        return status == 3;
    }


    public boolean isAvailable() {
        return status == 0;
    }

    /**
     * Paired with release, which undoes only this state.
     */
    public void use() {
        status = 1;
    }

    /**
     * Only a coupon in use goes back to 0; any other status, such as 3 or 4, stays unchanged.
     */
    public void release() {
        if (status == 1) {
            status = 0;
        }
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
