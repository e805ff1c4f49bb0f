/*
 * Basic meeting fields: id, name, start time string and image.
 */
package com.zentarex.yj.common.bean.auction;

public class MeetingInfo {
    public int meetingId;
    public String meetingName;
    public String auctionStartTime;
    public String meetingImg;
}
