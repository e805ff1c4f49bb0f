/*
 * Bundles the state of one live session (an event stream, the room, IM login info and live data)
 * on top of ActivityHost, with plain getters and setters; the fields are also public, so callers
 * may bypass them.
 */
package com.chuanglan.shanyan_sdk;

import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.LiveRoom;

public class LiveViewModel extends ActivityHost {
    /**
     * Only liveEvents is created with the model; liveRoom, imLoginInfo and liveBean stay null
     * until their setters run.
     */
    public LiveEventData<Event> liveEvents = new LiveEventData<>();
    public LiveRoom liveRoom;
    public IMLoginInfo imLoginInfo;
    public LiveBean liveBean;


    public IMLoginInfo getImLoginInfo() {
        return imLoginInfo;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    /**
     * Assigns without checks or event posting; passing null clears the value.
     */
    public void setImLoginInfo(IMLoginInfo imLoginInfo) {
        this.imLoginInfo = imLoginInfo;
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }
}
