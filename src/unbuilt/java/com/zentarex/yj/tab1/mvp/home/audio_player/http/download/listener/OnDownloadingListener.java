package com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener;

import com.chuanglan.shanyan_sdk.bo2;

import java.io.File;

/**
 * Reports how a download ended: the saved file, or an error code and message.
 */
public interface OnDownloadingListener {


    void onDownloadSucc(bo2 task,  File downloadFile);


    void onDownloadFailed(bo2 task, int errorcode, String errorMsg);


}
