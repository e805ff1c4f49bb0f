package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.LiveRoom;

/**
 * Keeps an auction live room's room, IM login and detail across configuration changes, so the
 * recreated screen reuses them instead of requesting them again.
 */
public class AuctionLiveRoomStateViewModel extends ViewModel {
    /** Each value asks the screen to open the bid notice for the current live. */
    public final MutableLiveData<OneTimeSignal> bidNoticeEvent = new MutableLiveData<>();

    private LiveRoom liveRoom;
    private IMLoginInfo imLoginInfo;
    private LiveBean liveBean;

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public IMLoginInfo getImLoginInfo() {
        return imLoginInfo;
    }

    public void setImLoginInfo(IMLoginInfo imLoginInfo) {
        this.imLoginInfo = imLoginInfo;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }
}
