package com.zentarex.yj.common.bean.thirdsdk;

import com.chuanglan.shanyan_sdk.p97;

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
     * Uses liveId first and falls back to serviceId when p97.m gives zero or less. A non-positive
     * result means neither field gave a usable id.
     */
    public int getLiveId() {
        int i = p97.m(liveId);
        if (i <= 0) {
            i = p97.m(serviceId);
        }
        return i;
    }

    public String activity="";

    public int isAudioAlbum;



}
