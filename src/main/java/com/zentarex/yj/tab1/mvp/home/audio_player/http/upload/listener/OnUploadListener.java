/*
 * Upload callbacks: success gives the response and a typed result, and error gives the response, a
 * code and a message.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.http.upload.listener;

import upload.UploadResponse;

/**
 * 网络请求回调
 */
public interface OnUploadListener<T> {
    void onSuccess(UploadResponse response, T result);
    void onError(UploadResponse response, int code, String errorMsg);
}
