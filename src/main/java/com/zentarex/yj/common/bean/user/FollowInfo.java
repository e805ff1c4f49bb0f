/*
 * Holds follow and coupon result codes: a follow result above 1 means followed, any positive
 * coupon result means a coupon.
 */
package com.zentarex.yj.common.bean.user;

public class FollowInfo {
    public int couponResult;
    public int followResult;

    public int getFollowResult() {
        return followResult;
    }

    public boolean gotCoupon() {
        return couponResult > 0;
    }

    public boolean isFollowed() {
        return followResult > 1;
    }
}
