/*
 * Links an anchor and an audience member in a live room, with the audience stream id.
 */
package com.zentarex.yj.common.bean.live;

public class LiveLinkMessage {

    public int anchorId;
    public int audienceId;
    public String audienceStreamId;

    /**
     * Leaves both ids at zero and the stream id null.
     */
    public LiveLinkMessage() {
    }

    public LiveLinkMessage(int anchorId, int audienceId, String audienceStreamId) {
        this.anchorId = anchorId;
        this.audienceId = audienceId;
        this.audienceStreamId = audienceStreamId;
    }
}
