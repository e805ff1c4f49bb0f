package com.chuanglan.shanyan_sdk;

import java.util.Arrays;
import java.util.List;

/**
 * Order constants: the after-sales statuses of an order (the codes OrderDetailAfterSalesProgressView
 * labels), the meeting order types and the user roles.
 */
public final class AfterSalesOrderConstants {
    /** Buyer applied to return the goods. */
    public static final int RETURN_APPLIED = 10;
    /** Buyer applied to cancel the order. */
    public static final int CANCEL_APPLIED = 11;
    /** Frozen. */
    public static final int FROZEN = 12;
    /** Seller shipped, waiting for the platform transfer. */
    public static final int SELLER_SHIPPED_AWAITING_TRANSFER = 13;
    /** Seller agreed to the return, waiting for the buyer to ship it. */
    public static final int RETURN_AGREED_AWAITING_BUYER_SHIPMENT = 14;
    /** Waiting for the platform to ship to the seller. */
    public static final int AWAITING_PLATFORM_SHIPMENT_TO_SELLER = 15;
    /** Buyer shipped, waiting for the platform to sign. */
    public static final int BUYER_SHIPPED_AWAITING_PLATFORM_SIGN = 16;
    /** Buyer shipped, waiting for the seller to confirm receipt. */
    public static final int BUYER_SHIPPED_AWAITING_SELLER_RECEIPT = 17;
    /** Signed by the platform, being checked. */
    public static final int PLATFORM_SIGNED_CHECKING = 18;
    /** Passed the platform's check, to be returned to the seller. */
    public static final int CHECK_PASSED_RETURNING_TO_SELLER = 19;
    /** Failed the platform's check, waiting for the buyer to mail it again. */
    public static final int CHECK_FAILED_AWAITING_BUYER_RESEND = 20;
    /** Mailed by the platform, waiting for the seller to confirm receipt. */
    public static final int PLATFORM_MAILED_AWAITING_SELLER_RECEIPT = 21;
    /** Seller confirmed receipt, return done. */
    public static final int SELLER_RECEIVED_RETURN_DONE = 22;
    /** Buyer cancelled the return, closed. */
    public static final int BUYER_CANCELLED_RETURN_CLOSED = 23;
    /** Order cancelled, closed. */
    public static final int ORDER_CANCELLED_CLOSED = 24;
    /** Frozen (refund status tells cancel from return). */
    public static final int FROZEN_BY_REFUND_STATUS = 25;
    /** Service closed. */
    public static final int SERVICE_CLOSED = 26;
    /** Mailed by the platform in a cancelled order, waiting for the seller to confirm receipt. */
    public static final int CANCEL_MAILED_AWAITING_SELLER_RECEIPT = 28;

    public static final String ORDER_TYPE_ONLINE_MEETING = "onlineMeeting";
    public static final String ORDER_TYPE_OFFLINE_MEETING = "offlineMeeting";
    public static final String ORDER_TYPE_GROUP_FIXED_PRICE = "groupFixedPrice";
    /** Order types bought at a fixed price, whose late payment carries no breach. */
    public static final List<String> NO_BREACH_FIXED_PRICE_TYPES = Arrays.asList("fixedPrice", "groupFixedPrice", "youpin", "mall");

    public static final String ROLE_BUYER = "buyer";
    public static final String ROLE_SELLER = "seller";
}
