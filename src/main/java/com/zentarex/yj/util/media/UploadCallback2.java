/*
 * Receives an upload outcome; MediaTaker passes a PicBean with local path and url, or null on
 * failure.
 */
package com.zentarex.yj.util.media;

import androidx.annotation.Nullable;

import com.zentarex.yj.common.bean.PicBean;

public interface UploadCallback2 {
    void onComplete(boolean success, @Nullable PicBean data);
}
