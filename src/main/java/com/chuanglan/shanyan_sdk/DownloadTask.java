/*
 * Bundles what one download needs: the source URL, a file name, the target File, a downloading
 * listener and a progress listener. Every field is public and mutable, so callers can use the
 * fields directly or go through the getters.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener.OnDownloadProgressListener;
import com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener.OnDownloadingListener;

import java.io.File;

public class DownloadTask {

    public String url;
    public String fileName;
    public File file;
    public OnDownloadingListener downloadingListener;
    public OnDownloadProgressListener progressListener;

    public DownloadTask(String url, String fileName, File file, OnDownloadingListener downloadingListener, OnDownloadProgressListener progressListener) {
        this.url = url;
        this.fileName = fileName;
        this.file = file;
        this.downloadingListener = downloadingListener;
        this.progressListener = progressListener;
    }

    public String getUrl() {
        return url;
    }

    public OnDownloadProgressListener getProgressListener() {
        return progressListener;
    }

    public OnDownloadingListener getDownloadingListener() {
        return downloadingListener;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Overwrites the progress listener given to the constructor, so a listener can be attached
     * after the task is created.
     */
    public void setOnDownloadProgressListener(OnDownloadProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Overwrites the downloading listener given to the constructor, in the same way as the
     * progress setter.
     */
    public void setOnDownloadingListener(OnDownloadingListener listener) {
        this.downloadingListener = listener;
    }
}
