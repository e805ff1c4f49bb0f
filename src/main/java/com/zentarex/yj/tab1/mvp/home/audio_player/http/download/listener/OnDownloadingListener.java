/*
 * Receives a download task's outcome: the saved file on success, or an error code and message.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener;

import com.chuanglan.shanyan_sdk.DownloadTask;

import java.io.File;

public interface OnDownloadingListener {


    void onDownloadSucc(DownloadTask task,  File downloadFile);


    void onDownloadFailed(DownloadTask task, int errorcode, String errorMsg);


}
