/*
 * Process-wide holder, created lazily by getInstance, of the live-detection configuration and the
 * user's three listeners. The IDetectedListener is used once: notifyFailed always clears it after
 * calling it, and notifySuccess clears it unless notifySuccessWithReset is told not to. Unlike
 * AliveCallbackManager, these notify methods call the listener directly on the caller's thread.
 */
package com.chuanglan.alivedetected.manager;

import com.chuanglan.alivedetected.entity.ResultInfo;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.j.AliveConfigBuilder;
import com.chuanglan.sdk.tools.LogTool;

public class UserConfigManager {

    /**
     * volatile so the double-checked getInstance sees a fully built instance; the lock is taken
     * only while instance is still null.
     */
    private static volatile UserConfigManager instance = null;

    public static UserConfigManager getInstance() {
        if (instance == null) {
            synchronized (UserConfigManager.class) {
                if (instance == null) {
                    instance = new UserConfigManager();
                }
            }
        }
        return instance;
    }

    private SdkConfiguration configuration;
    private IVideoRecordListener videoRecordListener;
    private IDetectedListener detectedListener;
    private IAliveDetectedListener aliveDetectedListener;

    private UserConfigManager() {
    }

    public SdkConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(SdkConfiguration configuration){
        this.configuration = configuration;
    }

    //获取用户设置的视频监听器
    public IVideoRecordListener getVideoRecordListener() {
        return videoRecordListener;
    }

    public IAliveDetectedListener getAliveDetectedListener(){
        return aliveDetectedListener;
    }

    // 在线活体检测配置表
    public ResultInfo buildAliveConfig() {
        return new AliveConfigBuilder().build(configuration);
    }

    //设置用户结果监听
    public void setAliveDetectedListener(IAliveDetectedListener listener) {
        aliveDetectedListener = listener;
    }

    /**
     * Callbacks already posted by AliveCallbackManager still reach the old listener, because each
     * one captured it.
     */
    public void clearAliveDetectedListener() {
        aliveDetectedListener = null;
    }

    //设置用户结果监听
    public void setDetectedListener(IDetectedListener listener) {
        // A null listener is only logged; it is still stored, which drops any earlier listener.
        if(listener==null){
            LogTool.e("UserConfigManager<--LOGTAG-->","mIdCardDetectedListener is null, please set IDetectedListener before call IdCardApi!");
        }
        detectedListener = listener;
    }

    //清理结果监听器
    private void clearDetectedListener() {
        if (detectedListener != null) {
            detectedListener = null;
        }
    }

    //设置用户视频监听
    public void setVideoRecordListener(IVideoRecordListener listener) {
        videoRecordListener = listener;
    }

    public void notifyFailed(int code, String msg) {
        if(detectedListener!=null){
            detectedListener.onFailed(code,msg);
        }
        clearDetectedListener();
    }

    public void notifySuccess(String result){
        notifySuccessWithReset(result,true);
    }

    /**
     * Passing needReset false keeps the listener registered so that later notifications still
     * reach it; notifySuccess always passes true.
     */
    public void notifySuccessWithReset(String result,boolean needReset){
        if(detectedListener!=null){
            detectedListener.onSuccess(result);
        }
        if(needReset) {
            clearDetectedListener();
        }
    }
}
