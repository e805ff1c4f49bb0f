/*
 * Serializable coupon holder pairing a coupon name with an integer discount amount.
 */
package com.zentarex.yj.common.bean.order;

import java.io.Serializable;

public class SimpleCoupon implements Serializable {

    public String couponName;
    public int discountAmount;
}
