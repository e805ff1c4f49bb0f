/*
 * Binds DetectedDelegate to IdCardVerifyApi.getInstance(), so requests made through
 * detectWithTokens end up in its verify method.
 */
package com.chuanglan.alivedetected.interfaces.l;

import com.chuanglan.alivedetected.api2.IdCardVerifyApi;
import com.chuanglan.alivedetected.interfaces.DetectedApi;
import com.chuanglan.alivedetected.interfaces.i.DetectedDelegate;

public class DetectedDelegateImpl extends DetectedDelegate {

    @Override
    public DetectedApi getDetectedApi() {
        return IdCardVerifyApi.getInstance();
    }

}
