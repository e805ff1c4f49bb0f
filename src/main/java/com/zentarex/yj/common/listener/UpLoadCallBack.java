/*
 * Callback reporting whether an upload succeeded, together with the resulting URL string.
 */
package com.zentarex.yj.common.listener;

public interface UpLoadCallBack {
    void onComplete(boolean isSuccess, String url);
}
