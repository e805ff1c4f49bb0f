/*
 * Wraps the platform AudioFocusRequest.Builder constructor in a static factory that takes the
 * focus-gain value.
 */
package com.chuanglan.shanyan_sdk;

import android.media.AudioFocusRequest;

public final class AudioFocusHelper {

    public static AudioFocusRequest.Builder createBuilder(int audioFocusGain) {
        return new AudioFocusRequest.Builder(audioFocusGain);
    }
}
