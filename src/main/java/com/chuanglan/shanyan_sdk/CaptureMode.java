/*
 * Lists the two capture modes, picture and video, each carrying an int code, and converts a code
 * back into its mode.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Control;

/**
 *
 * 采集模式：
 * 图片 或 视频
 */
public enum CaptureMode implements Control {
    PICTURE(0),
    VIDEO(1);
    public static final com.chuanglan.shanyan_sdk.CaptureMode DEFAULT = PICTURE;
    public int value;

    CaptureMode(int value) {
        this.value = value;
    }

    @NonNull
    public static com.chuanglan.shanyan_sdk.CaptureMode fromValue(int value) {
        com.chuanglan.shanyan_sdk.CaptureMode[] modes = values();
        int count = modes.length;

        // Searches every mode in turn. For example, fromValue(1) returns VIDEO, while an unknown
        // code such as 7 falls through to DEFAULT, which is PICTURE.
        for(int index = 0; index < count; ++index) {
            com.chuanglan.shanyan_sdk.CaptureMode action = modes[index];
            if (action.getValue() == value) {
                return action;
            }
        }

        return DEFAULT;
    }

    public int getValue() {
        return this.value;
    }
}
