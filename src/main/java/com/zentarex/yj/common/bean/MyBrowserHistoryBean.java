/*
 * Holds one browsing-history entry and derives its button, price label and bid-count text from
 * status, bidCnt and isYoupin.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.R;

import java.io.Serializable;

public class MyBrowserHistoryBean implements Serializable {
    public long viewTime;
    public int classfyId;
    public int isChaffer; //可议价 1，不可议价0
    public int id;
    public String goodsImg;
    public String goodsName;
    public int status;
    public long endTime;//拍卖结束时间
    public long startTime;//拍卖开始时间
    public long curPrice;//当前价格
    public int bidCnt;//出价次数
    public int isYoupin;

    public int viewTimeType;
    public String viewTimeText;
    /**
     * The only constructor sets just viewTimeType and viewTimeText. Every other field keeps 0 or
     * null until assigned directly.
     */
    public MyBrowserHistoryBean(int viewTimeType, String viewTimeText) {
        this.viewTimeType = viewTimeType;
        this.viewTimeText = viewTimeText;
    }

    public String getCurrentPriceStr() {
        return "CNY" + AppCommonUtils.formatYuan(curPrice);
    }
    public int getBgBtn(){
        return status == 3||status ==2?R.drawable.btn_b4494e_4: R.drawable.main_btn;
    }


    /**
     * Uses the same status 2-or-3 test as getBgBtn, so the label and the button background change
     * together. Edit both if the test changes.
     */
    public String getBtnName()  {
        return status == 2 || status == 3 ? "去出价" : "看相似";
    }

    public boolean isBargainable() {
        return isChaffer == 1;
    }

    public String getBidCntStr() {
        return "出价" + bidCnt + "次";

    }

    public boolean showBidCnt() {
        return this.bidCnt > 0;
    }

    /**
     * isYoupin 7 or 8 returns an empty string before status is read. After that, status 3 with
     * bidCnt 0 gives 起拍价, and any other bidCnt gives 当前价. Status 5 gives 落槌价, and every other
     * status, including 2, gives 起拍价.
     */
    public String getPriceName() {
        if (isYoupin == 7 || isYoupin == 8) return "";
        if (status == 3) {
            if (bidCnt == 0) {
                return "起拍价";
            } else {
                return "当前价";
            }
        } else if (status == 5) {
            return "落槌价";
        }
        return "起拍价";
    }
}
