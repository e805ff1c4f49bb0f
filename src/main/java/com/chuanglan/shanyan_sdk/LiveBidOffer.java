package com.chuanglan.shanyan_sdk;

/**
 * One bid shown in the live room's gift slot: who bid (bidderName) and what they offered (offerText).
 */
public class LiveBidOffer {
    public String bidderName;
    public String offerText;
}
