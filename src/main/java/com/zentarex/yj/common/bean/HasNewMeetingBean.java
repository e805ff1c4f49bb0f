/*
 * Carries two public counters and answers whether either one signals something new.
 */
package com.zentarex.yj.common.bean;

public class HasNewMeetingBean extends BaseBean {
    public int getHasNewMeeting() {
        return hasNewMeeting;
    }
    /**
     * True when either counter is above zero, e.g. 0 and 3 gives true; zero or negative values in
     * both give false.
     */
    public boolean hasNew() {
        return hasNewMeeting > 0 || hasNewOuterMeeting > 0;
    }

    public void setHasNewMeeting(int hasNewMeeting) {
        this.hasNewMeeting = hasNewMeeting;
    }

    /**
     * 有还是没有会议，大于0为有新会议
     */
    public int hasNewMeeting;//内场会议

    /**
     * 有还是没有外场会议，大于0为有新外场会议
     */
    public int hasNewOuterMeeting;

}
