/*
 * Callback that reports the bytes transferred so far against the file size.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.http.upload.listener;

/**
 * 传输回调
 */

public interface OnFileTransferredListener {
    void transferred(long transferred, long fileSize);
}
