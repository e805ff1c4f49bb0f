package com.zentarex.yj.common.bean.thirdsdk;

import com.chuanglan.shanyan_sdk.FormatUtils2;

public class WakeUpBean {
    public int id;
    public int type;
    public String from;
    public int meetingId;
    public int autumnId;
    public int contentId;
    public int paramId;
    public int auctionId;
    public int topicId;
    private String liveId;

    public String serviceType;
    public String serviceId;
    public int index;
    public int ratio;


    public int courseId;

    public int groupId;

    public int userId;

    public int taskId;

    public int expertId;
    public int liveType;

    /**
     * Uses liveId first and falls back to serviceId when FormatUtils2.m gives zero or less. A non-positive
     * result means neither field gave a usable id.
     */
    public int getLiveId() {
        int i = FormatUtils2.parseIntOrZero(liveId);
        if (i <= 0) {
            i = FormatUtils2.parseIntOrZero(serviceId);
        }
        return i;
    }

    public String activity="";

    public int isAudioAlbum;



}
