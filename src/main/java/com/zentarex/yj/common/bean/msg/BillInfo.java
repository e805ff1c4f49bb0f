/*
 * Holds one bill entry and turns its raw fields into display text. The amount is formatted as an
 * absolute value, so its sign is dropped. The time uses a date pattern stored in FormatUtils2 and
 * shared with other beans. The pay type is mapped to a label, and whether that label exists is
 * cached.
 */
package com.zentarex.yj.common.bean.msg;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;

public class BillInfo {
    public long id;
    public long createTime;
    public String billType;
    public String bussName;
    public String payType;
    public String bussDesc;
    public long billAmount;
    public int isRead;
    /**
     * Private and not written anywhere in this class; when it is non-empty, it replaces the
     * formatted createTime.
     */
    private String createTimeBack;
    private Boolean hasPayType;

    public String getAbsAmountStr() {
        return AppCommonUtils.formatYuan(Math.abs(billAmount));
    }

    public String getCreateTimeStr() {
        if (!TextUtils.isEmpty(createTimeBack)) {
            return createTimeBack;
        }
        // The pattern lives in FormatUtils2, and OrderFlowInfo sets a different one, so it must be
        // set again before each format.
        FormatUtils2.setDatePattern("MM月dd日 HH:mm");
        return FormatUtils2.formatDate(createTime);
    }

    public String getPayTypeStr() {
        if (payType != null) {
            switch (payType) {
                case "alipay":
                    return "支付宝";
                case "offline":
                    return "转账支付";
                case "balance":
                    return "余额";
                case "wechat":
                    return "微信";
                case "coin":
                    return "域币";
                default:
                    break;
            }
        }
        return "";
    }

    public boolean showPayType() {
        if (hasPayType == null) {
            // Computed once; a later change to payType does not change the cached answer.
            hasPayType = !TextUtils.isEmpty(getPayTypeStr());
        }
        return hasPayType;
    }

    public boolean isUnRead() {
        // Only 0 means unread; 1 or any other value counts as read.
        return isRead == 0;
    }
}
