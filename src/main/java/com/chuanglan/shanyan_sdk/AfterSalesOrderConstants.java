package com.chuanglan.shanyan_sdk;

import java.util.Arrays;
import java.util.List;

/**
 * Order constants: the after-sales statuses of an order (the codes OrderDetailAfterSalesProgressView
 * labels), the meeting order types and the user roles.
 */
public final class AfterSalesOrderConstants {
    /** Buyer applied to return the goods. */
    public static final int a = 10;
    /** Buyer applied to cancel the order. */
    public static final int b = 11;
    /** Frozen. */
    public static final int c = 12;
    /** Seller shipped, waiting for the platform transfer. */
    public static final int d = 13;
    /** Seller agreed to the return, waiting for the buyer to ship it. */
    public static final int e = 14;
    /** Waiting for the platform to ship to the seller. */
    public static final int f = 15;
    /** Buyer shipped, waiting for the platform to sign. */
    public static final int g = 16;
    /** Buyer shipped, waiting for the seller to confirm receipt. */
    public static final int h = 17;
    /** Signed by the platform, being checked. */
    public static final int i = 18;
    /** Passed the platform's check, to be returned to the seller. */
    public static final int j = 19;
    /** Failed the platform's check, waiting for the buyer to mail it again. */
    public static final int k = 20;
    /** Mailed by the platform, waiting for the seller to confirm receipt. */
    public static final int l = 21;
    /** Seller confirmed receipt, return done. */
    public static final int m = 22;
    /** Buyer cancelled the return, closed. */
    public static final int n = 23;
    /** Order cancelled, closed. */
    public static final int o = 24;
    /** Frozen (refund status tells cancel from return). */
    public static final int p = 25;
    /** Service closed. */
    public static final int q = 26;
    /** Mailed by the platform in a cancelled order, waiting for the seller to confirm receipt. */
    public static final int r = 28;

    public static final String s = "onlineMeeting";
    public static final String t = "offlineMeeting";
    public static final String u = "groupFixedPrice";
    /** Order types bought at a fixed price, whose late payment carries no breach. */
    public static final List<String> v = Arrays.asList("fixedPrice", "groupFixedPrice", "youpin", "mall");

    public static final String z = "buyer";
    public static final String A = "seller";
}
