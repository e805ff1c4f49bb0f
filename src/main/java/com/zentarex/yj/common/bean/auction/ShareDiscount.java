/*
 * Two integer discount amounts for a share offer, one already granted and one remaining.
 */
package com.zentarex.yj.common.bean.auction;

public class ShareDiscount {
    public int hasDiscountAmount;
    public int remainDiscountAmount;
}
