/*
 * Summarises one finished live session with public totals and millisecond start and end times, and
 * builds display strings from them.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.DateUtils;

import java.io.Serializable;

public class LiveHistoryBean implements Serializable {
    public int addFansCount;
    public String liveCoverImg;
    public long liveEndTime;
    public int liveId;
    public long liveStartTime;
    public String liveTheme;
    public long liveTime;
    public long orderAmount;
    public int orderCount;
    public int paidOrderAmount;
    public int paidOrderCount;
    public long redPacketAmount;
    public int redPacketCount;
    public int shareCount;

    /**
     * Formats both times as dates first. When they fall on the same day the end shows only HH:mm,
     * so 09:00 to 11:30 gives the start date followed by 09:00-11:30. A run past midnight repeats
     * the date for the end.
     */
    public String getLiveTimeStr(){
        String startTime = DateUtils.formatMillis(liveStartTime, "yyyy-MM-dd");
        String endTime = DateUtils.formatMillis(liveEndTime, "yyyy-MM-dd");
        if (startTime.equals(endTime)){
            return "直播时间："+DateUtils.formatMillis(liveStartTime, "MM月dd日 HH:mm-")+DateUtils.formatMillis(liveEndTime, "HH:mm");
        }else {
            return "直播时间："+DateUtils.formatMillis(liveStartTime, "MM月dd日 HH:mm-")+DateUtils.formatMillis(liveEndTime, "MM月dd日 HH:mm");
        }
    }
    public String getOrderCntStr(){
        return "总订单 "+orderCount;
    }
    public String getNewAddFensStr(){
        return "新增粉丝 "+addFansCount;
    }
}
