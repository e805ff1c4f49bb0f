package com.chuanglan.shanyan_sdk;

/**
 * One bid shown in the live room's gift slot: who bid (a) and what they offered (b).
 */
public class LiveBidOffer {
    public String a;
    public String b;
}
