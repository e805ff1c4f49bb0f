/*
 * Formats one experience-point change record for display: a sign-prefixed amount, a colour chosen
 * by the sign, and labelled reason and time strings.
 */
package com.zentarex.yj.common.bean;

import android.graphics.Color;

import com.chuanglan.shanyan_sdk.TimeUtils;

import java.util.Date;

public class ExpChangeBean {

    public String changeTime;
    public String changeReason;
    public int expChange;
    public String orderSn;
    public String goodsName;
    public String goodsImg;

    public int getExpColor(){
        // Only a strictly positive change gets #333333. Zero and negative changes both get
        // #B4494E.
        return Color.parseColor(expChange>0?"#333333":"#B4494E");
    }
    public String getChangeReasonStr(){
        return "订单结果-"+changeReason;
    }
    public String getBreakChangeReasonStr(){
        return "违约原因："+changeReason;
    }
    /**
     * Parses changeTime as yyyy-MM-dd HH:mm:ss and reprints it without seconds. If either step
     * throws, the raw changeTime text is shown after the same label.
     */
    public String getBreakChangeTimeStr(){
        try {
            Date date = TimeUtils.parseDate(changeTime,"yyyy-MM-dd HH:mm:ss");
            return "违约时间："+TimeUtils.formatDate(date,"yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
            return "违约时间："+changeTime;
        }
    }
    public String getExpChangeStr(){
        // Only positive values get an explicit plus sign: 5 gives "+5" and 0 gives "0". -3 gives
        // "-3" because the integer carries its own minus sign.
        return  (expChange>0?"+":"")+expChange;
    }
}
