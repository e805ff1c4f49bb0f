/*
 * Stores a live id and its start time string.
 */
package com.zentarex.yj.common.bean;

public class HistoryLiveListBean extends BaseBean {

    private int liveId;
    private String startTime;

    public int getLiveId() {
        return liveId;
    }

    /**
     * Returns "" in place of null, so callers can show or concatenate it without a null check.
     */
    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
