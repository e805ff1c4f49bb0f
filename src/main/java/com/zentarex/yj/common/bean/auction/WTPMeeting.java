/*
 * Entrusted-bid meeting summary that builds a deadline line with time remaining, measured against
 * the server clock, and maps the meeting mode to a name.
 */
package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.AuctionMeetingModes;
import com.chuanglan.shanyan_sdk.ServerClock;

import java.io.Serializable;

public class WTPMeeting implements Serializable {
    public String viewImg;
    public String entrustEndTime="";
    public int meetingId;
    public int groupId;
    public int status;
    public int meetingMode;
    public int entrustNum;
    public int revokeNum;
    public String groupName;
    public String username;

    public String getLeftTimeDesc() {
        String leftTimeDesc = "";
        // Parses entrustEndTime with the minute-precision pattern and subtracts the server time,
        // so a deadline that has passed gives a negative duration.
        long duration = FormatUtils2.parseDateWithPattern(entrustEndTime, "yyyy-MM-dd HH:mm") - ServerClock.currentTimeMillis();
        // Negative durations are clamped to 0, so no remaining-time text is built once the
        // deadline has passed.
        long seconds = duration <= 0 ? 0 : duration;
        if (seconds > 0) {
            int[] timeLeft = FormatUtils2.splitDuration(seconds);
            // Nonzero days and hours are each appended; minutes appear only when both are zero,
            // and they are raised to at least 1, so a few seconds left still shows "1分".
            if (timeLeft[0] != 0) {//天
                leftTimeDesc += timeLeft[0] + "天";
            }
            if (timeLeft[1] != 0) {//小时
                leftTimeDesc += timeLeft[1] + "时";
            }
            if (leftTimeDesc.isEmpty()) {//分
                leftTimeDesc += Math.max(1, timeLeft[2]) + "分";
            }

        }
        // The "剩余" prefix is added only when some text was built; after the deadline the result is
        // the end time followed by a trailing space.
        if (!leftTimeDesc.isEmpty()) {
            leftTimeDesc = "剩余" + leftTimeDesc;
        }
        return String.format("委托截止：%s %s", entrustEndTime, leftTimeDesc);
    }


    public String getModeStr() {
        // The mode name comes from the shared AuctionMeetingModes lookup.
        return AuctionMeetingModes.INSTANCE.modeName(meetingMode);
    }

}
