/*
 * Picks the limit message for a picker and formats it with maxNum.
 */
package com.chuanglan.shanyan_sdk;

import com.luck.picture.lib.config.PictureMimeType;
import android.annotation.SuppressLint;
import android.content.Context;

import com.example.lib_pressselector.R;

public class MaxNumMessageHelper {
    @SuppressLint("StringFormatMatches")
    public static String getMaxNumMessage(Context context, String mimeType, int maxNum) {
        // Video is checked first, so a MIME type that passes both the video and audio checks gets
        // the video message. Anything else gets the general string.
        if (PictureMimeType.isHasVideo(mimeType)) {
            return context.getString(R.string.picture_message_video_max_num, maxNum);
        } else if (PictureMimeType.isHasAudio(mimeType)) {
            return context.getString(R.string.picture_message_audio_max_num, maxNum);
        } else {
            return context.getString(R.string.picture_message_max_num, maxNum);
        }
    }
}
