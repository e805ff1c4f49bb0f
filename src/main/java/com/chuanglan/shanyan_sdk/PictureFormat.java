package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Possible picture formats.
 */
public enum PictureFormat implements Control {

    /** Saves picture as JPEG. This is the default. */
    JPEG(0),

    /** Saves picture as DNG. */
    DNG(1);

    /**
     * Linear scan over values(). 0 gives JPEG and 1 gives DNG. Any other value, e.g. 5, returns
     * DEFAULT, so the result is never null.
     */
    @NonNull
    public static PictureFormat fromValue(int value) {
        PictureFormat[] list = PictureFormat.values();
        for (PictureFormat action : list) {
            if (action.getValue() == value) return action;
        }
        return DEFAULT;
    }

    public int value;
    private PictureFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public final static PictureFormat DEFAULT = JPEG;
}
