/*
 * Coupon list with a total count; the class is Serializable.
 */
package com.zentarex.yj.common.bean.order;

import com.zentarex.yj.common.bean.CouponBean;

import java.io.Serializable;
import java.util.List;

public class CouponListWrap implements Serializable {
    public int total;
    public List<CouponBean> list;
}
