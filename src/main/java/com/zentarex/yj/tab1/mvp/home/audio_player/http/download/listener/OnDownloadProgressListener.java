/*
 * Callback that reports a download task's progress as bytes done against total bytes.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener;

import com.chuanglan.shanyan_sdk.DownloadTask;

public interface OnDownloadProgressListener {
    void onProgressUpdate(DownloadTask download, long downloadBytes, long totalTxBytes);
}
