/*
 * Shop live session info that turns the fee status into view flags and text, alongside cover,
 * title, times and category.
 */
package com.zentarex.yj.common.bean.live;

import android.text.TextUtils;

public class ShopLiveInfo {

    public int status;// (integer): 1-已缴费,2-未缴费,3-缴费异常

    public String banner;// (string): 封面图 ,
    public String title;// (string): 主题 ,
    public String startTime;// (string): 开始时间 ,
    public String endTime;// (string): 结束时间 ,
    public String classfyName;// (string): 类型 ,

    public boolean isPaid() {
        return status == 1;
    }

    /**
     * Any status other than 1, including unknown values, shows the unpaid entry.
     */
    public boolean showNoPayEnter() {
        return status != 1;
    }

    public String getFeeStatus() {
        // Empty when paid, so the fee label shows nothing.
        return status == 1 ? "" : "未缴费";
    }

    public boolean hasCover() {
        return !TextUtils.isEmpty(banner);
    }
}
