/*
 * Describes one collected item and turns its raw content type, auction type and attach text into a
 * display label, a formatted price and yes/no checks.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;

public class CollectBean {
    public int collectId;
    public String contentType;
    public String contentImg;
    public int contentId;
    public String contentTitle;
    public int auctionType;
    public int contentUserId;
    public String contentUsername;

    public String attach;
    public String createdTime;
    public int itemId;

    /**
     * The price arrives as text in attach. It is parsed to a long by FormatUtils2.parseLongOrZero
     * and then passed to AppCommonUtils.formatCny for display.
     */
    public String getPrice() {
        return AppCommonUtils.formatCny(FormatUtils2.parseLongOrZero(attach));
    }

    public String getShowType() {
        // Putting the literal first keeps a null contentType from throwing. An unknown or null
        // type falls through to an empty label.
        if ("auction".equals(contentType)) {
            return "藏品";
        } else if ("task".equals(contentType)) {
            return "鉴定";
        } else if ("group".equals(contentType)) {
            return "专场";
        } else if ("ghostMarketProd".equals(contentType)) {
            return "鬼市";
        } else {
            return "";
        }
    }

    public boolean isOnline() {
        return auctionType == 1;
    }

    public boolean isYopin() {
        return auctionType == 4;
    }

    public boolean isGmall() {
        return "ghostMarketProd".equals(contentType);
    }
}
