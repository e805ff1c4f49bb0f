/*
 * Callback that receives the int position of a clicked action.
 */
package com.zentarex.yj.common.listener;

public interface OnActionAuctionClickListener {
    void onActionAuctionClick(int pos);
}
