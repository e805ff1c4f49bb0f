/*
 * Enum of four audio modes, each carrying an int code, with fromValue mapping a code back to its
 * constant.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Control;

public enum AudioControl implements Control {

    OFF(0),

    ON(1),

    MONO(2),

    STEREO(3);

    /**
     * The default audio control, also returned for unknown values.
     */
    public final static AudioControl DEFAULT = AudioControl.ON;


    /**
     * Scans all constants in declaration order, so fromValue(3) gives STEREO, while an unmatched
     * code such as 7 falls back to DEFAULT (ON).
     */
    @NonNull
    public static AudioControl fromValue(int value) {
        AudioControl[] list = AudioControl.values();
        for (AudioControl action : list) {
            if (action.getValue() == value) return action;
        }
        return DEFAULT;
    }

    public int value;
    AudioControl(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
