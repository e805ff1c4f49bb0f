/*
 * Pairs a boolean result with an entrusted price.
 */
package com.zentarex.yj.common.bean.auction;

public class WTPrice {
    public boolean result;
    public long entrustPrice;
}
