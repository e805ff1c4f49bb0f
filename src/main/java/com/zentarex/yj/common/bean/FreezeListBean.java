/*
 * Describes one frozen amount tied to an order and builds its display strings. freezeTime and
 * unfreezeTime are epoch milliseconds, since one is passed to new Date and the other is compared
 * with System.currentTimeMillis.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.TimeUtils;

import java.util.Date;

public class FreezeListBean {
    public long unfreezeTime;
    public String orderImg;
    public String orderSn;
    public long freezeTime;
    public int freezeAmount;
    
    public String getFreezeAmountStr(){
        return AppCommonUtils.formatYuan(freezeAmount);
    }
    public String getOrderSnStr(){
        return "订单编号："+orderSn;
    }
    public String getEndTimeStr(){
        StringBuilder builder=new StringBuilder();
        builder.append(TimeUtils.formatDate(new Date(freezeTime),"yyyy-MM-dd")+"交易成功，");
        // Remaining time until unfreezeTime, cut to whole seconds. Only the largest non-zero unit
        // is shown: 90 minutes ahead gives 1小时后结算, and 2 days 3 hours ahead gives 2天后结算.
        long ms=(unfreezeTime-System.currentTimeMillis())/1000L*1000L;
        long days=ms/(1000*60*60*24);
        if (days>0){
            return builder.append(days+"天后结算").toString();
        }
        long hours=ms/(1000*60*60);
        if (hours>0){
            return builder.append(hours+"小时后结算").toString();
        }
        long minutes=ms/(1000*60);
        if (minutes>0){
            return builder.append(minutes+"分钟后结算").toString();
        }
        // Reached when less than a minute remains or when unfreezeTime has already passed, because
        // a negative difference fails every check above.
        return builder.append("1分钟后结算").toString();
    }
}
