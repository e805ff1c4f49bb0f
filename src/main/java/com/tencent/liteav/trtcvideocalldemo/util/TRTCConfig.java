/*
 * Writes the given SDK app ID into the static Constants.SDKAPPID field.
 */
package com.tencent.liteav.trtcvideocalldemo.util;

import com.tencent.liteav.trtcvideocalldemo.config.Constants;

public class TRTCConfig {
    public static void init(int sdkAppID)
    {
        Constants.SDKAPPID = sdkAppID;
    }
}
