package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.UserCache;

/**
 * Keys of values kept in MMKV.
 */
public final class AppConfig {

    /** True while a video call is being placed or held, so no second one starts. */
    public static boolean callBusy;

    /**
     * Send types of the live room's red packet (RedPacketSendViewModel.sendType): money packets
     * are paid through the pay screen after they are created, so PAY is the money type; score
     * packets are paid from the user's points.
     */
    public static final int SEND_TYPE_MONEY = 0;
    public static final int SEND_TYPE_PAY = SEND_TYPE_MONEY;
    public static final int SEND_TYPE_SCORE = 1;

    /**
     * Pages of the red-packet record list (RedpackRecordFragment): the packets the user received,
     * or those the user sent as anchor. pageKey is the page the record viewer dialog opens.
     */
    public static final int TYPE_RECEIVED = 0;
    public static final int TYPE_SENT = 1;
    public static final int pageKey = TYPE_RECEIVED;

    /**
     * Key of the time the seller-certify prompt last showed, per user, so each account is
     * prompted once a day.
     */
    public static String getCertifyTimeKey() {
        return "sl_Lce" + UserCache.getInstance().getUserId();
    }
}
