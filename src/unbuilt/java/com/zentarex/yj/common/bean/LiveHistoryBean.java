package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.dp1;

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
     * Same-day test compares the two times formatted as yyyy-MM-dd. Equal days show only HH:mm for
     * the end; otherwise the end repeats month and day. The "-" separator comes from the start
     * pattern.
     */
    public String getLiveTimeStr(){
        String startTime = dp1.f(liveStartTime, "yyyy-MM-dd");
        String endTime = dp1.f(liveEndTime, "yyyy-MM-dd");
        if (startTime.equals(endTime)){
            return "直播时间："+dp1.f(liveStartTime, "MM月dd日 HH:mm-")+dp1.f(liveEndTime, "HH:mm");
        }else {
            return "直播时间："+dp1.f(liveStartTime, "MM月dd日 HH:mm-")+dp1.f(liveEndTime, "MM月dd日 HH:mm");
        }
    }
    public String getOrderCntStr(){
        return "总订单 "+orderCount;
    }
    public String getNewAddFensStr(){
        return "新增粉丝 "+addFansCount;
    }
}
