/*
 * Defines shared constants for other code to compare against: integer codes, two meeting-type
 * strings, a list of sale-type names and two role strings.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Arrays;
import java.util.List;

public class AuctionConstants {
    /**
     * These int fields are not final, so they are not compile-time constants: they cannot be used
     * as switch case labels, and assigning to one changes the value for every reader.
     */
    public static int CODE_0 = 0;
    public static int CODE_1 = 1;
    public static int CODE_2 = 2;

    public static int CODE_10 = 10;
    public static int CODE_11 = 11;
    public static int CODE_12 = 12;
    public static int CODE_13 = 13;

    public static int CODE_14 = 14;
    public static int CODE_15 = 15;
    public static int CODE_16 = 16;
    public static int CODE_17 = 17;
    public static int CODE_18 = 18;
    public static int CODE_19 = 19;
    public static int CODE_20 = 20;
    public static int CODE_21 = 21;
    public static int CODE_22 = 22;
    public static int CODE_23 = 23;
    public static int CODE_24 = 24;
    public static int CODE_26 = 26;
    public static int CODE_27 = 27;
    public static int CODE_28 = 28;

    public static String ONLINE_MEETING = "onlineMeeting";
    public static String OFFLINE_MEETING = "offlineMeeting";
    public static String GROUP_FIXED_PRICE = "groupFixedPrice";
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException. The list holds the same "groupFixedPrice" text as
     * GROUP_FIXED_PRICE, so SALE_TYPES.contains(GROUP_FIXED_PRICE) is true.
     */
    public static final List<String> SALE_TYPES = Arrays.asList(
            "timelySale",
            "timelySaleFree",
            "groupFixedPrice",
            "mall",
            "fixedPrice",
            "sideOrder"
    );

    public static String ROLE_BUYER = "buyer";
    public static String ROLE_SELLER = "seller";
}
