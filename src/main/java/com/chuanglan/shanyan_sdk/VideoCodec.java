/*
 * Camera video codec choice, with an integer code for each constant.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Control;

public enum VideoCodec implements Control {
    DEVICE_DEFAULT(0),
    H_263(1),
    H_264(2);

    public static final VideoCodec DEFAULT = DEVICE_DEFAULT;
    public int value;

    VideoCodec(int code) {
        this.value = code;
    }

    /**
     * Returns the constant with this code; an unknown code such as 7 falls back to DEFAULT, which
     * is DEVICE_DEFAULT.
     */
    @NonNull
    public static VideoCodec fromValue(int codeValue) {
        VideoCodec[] codecs = values();
        for (VideoCodec codec : codecs) {
            if (codec.value() == codeValue) {
                return codec;
            }
        }
        return DEFAULT;
    }

    public int value() {
        return this.value;
    }
}
