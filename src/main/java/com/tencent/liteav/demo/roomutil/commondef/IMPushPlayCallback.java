/*
 * Adapter over the message listener. Every callback has an empty default except onError, which
 * subclasses must implement, so a subclass overrides only the events it needs.
 */
package com.tencent.liteav.demo.roomutil.commondef;

import android.graphics.Bitmap;

import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public abstract class IMPushPlayCallback implements IMMessageMgr.IMMessageListener{

    public void onUpdateLinkMicView(){

    }
    @Override
    public void onForceOffline() {
    }

    @Override
    public void onPusherChanged() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    /**
     * The only abstract method, so every concrete subclass has to handle errors.
     */
    public abstract void onError(int errid, String errmsg);

    @Override
    public void onDebugLog(String debugLog) {

    }

    @Override
    public void onGroupCustomMessage(String groupID, String userID, String message) {

    }

    @Override
    public void onC2CCustomMessage(String groupID, String userID, String message) {

    }

    public void onScreenLight(boolean lightMode){

    }
    /**
     * 展示视频之前的加载背景图
     */
    public void onShowLoading(Bitmap bitmap){

    }

    /**
     * 视频流的播放状态发生变化
     */
    public void onLiveStatusChange(){

    }

    /**
     * 获取视频播放的动态视图
     */
    public ArrayList<TXCloudVideoView> provideVideoView(){
        // Without an override, no video views are provided, and subclasses that render video
        // return their own list.
        return null;
    }

}
