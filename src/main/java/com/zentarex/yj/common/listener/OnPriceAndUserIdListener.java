/*
 * Callback receiving an int price, three long ids and an int status.
 */
package com.zentarex.yj.common.listener;

public interface OnPriceAndUserIdListener {
    void onPriceListener(int price, long userId, long exhId, long pkgId,int status);
}
