/*
 * Progress callback giving the bytes written, the total bytes and a percent value.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.http.upload.listener;

public interface OnUploadProgressListener {
    void onProgress(long writeBytes, long totalBytes, int percent);
}
