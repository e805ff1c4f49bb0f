/*
 * One assist record with helpers that turn its amount and its millisecond time string into display
 * text.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.DateUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.util.Date;

public class HelpCutRecord {
    public String nickname;
    public String avatar;
    public long assistAmount;
    public String assistTime;//毫秒

    public String getAssistAmountStr() {
        return "助力立减" + AppCommonUtils.formatYuan(assistAmount) + "元";
    }
    /**
     * assistTime must hold a decimal millisecond count. Long.parseLong throws
     * NumberFormatException for null or any other text, and a parsed value is formatted as
     * yyyy-MM-dd.
     */
    public String getAssistTimeStr() {
        long time = Long.parseLong(assistTime);
        return DateUtils.formatDate(new Date(time), "yyyy-MM-dd");
    }
}
