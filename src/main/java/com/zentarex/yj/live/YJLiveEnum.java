package com.zentarex.yj.live;

/**
 * The server's live-permission status codes; each constant's value is its code.
 */
public class YJLiveEnum {
    /** 未申请 */
    public static final int STATUS_8003 = 8003;
    /** 审核中 */
    public static final int STATUS_8004 = 8004;
    /** 审核失败 */
    public static final int STATUS_8005 = 8005;
    /** 审核通过已缴费 */
    public static final int STATUS_8006 = 8006;
    public static final int STATUS_8007 = 8007;
    public static final int STATUS_8008 = 8008;
    /** 被禁用-不退款 */
    public static final int STATUS_8016 = 8016;
    public static final int STATUS_8017 = 8017;
    /** 待缴费 */
    public static final int STATUS_8018 = 8018;
    public static final int STATUS_8082 = 8082;
}
