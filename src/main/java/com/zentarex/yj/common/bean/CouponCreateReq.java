package com.zentarex.yj.common.bean;

/**
 * totalNum starts at "100" and restrictCount at "2"; every other field stays null until set.
 */
public class CouponCreateReq {
    public String couponName; //必须 优惠券名称
    public String couponType; //必须默认传discount（打折）， deduction（抵扣） full_reduced（满减）
    public Long deductionCount;//必须 用户抵用券的抵扣能力，单位：分
    public String discountCount;//必须 用户打折券的打折能力，单位：折
    public String reducedCount;//必须 用户满减券的满减能力，单位：元
    public String totalNum = "100";//必须 优惠券发放总数
    public String fullCount;  //满减
    public String restrictCount = "2";
    public String validityTimes;//0表示无限期
    public Integer getWay;  //优惠券有效劵获取方式，1: 无条件领取 2: 下单满额测试领取 3：分享后领取 4：关注店铺后领取
}
