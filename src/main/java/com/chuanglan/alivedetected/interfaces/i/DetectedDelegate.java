/*
 * Template for token-based verification: detectWithTokens hands the access, camera and warrant
 * tokens and the listener to verify on the DetectedApi that getDetectedApi returns, fetching it
 * anew on each call.
 */
package com.chuanglan.alivedetected.interfaces.i;

import com.chuanglan.alivedetected.interfaces.DetectedApi;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public abstract class DetectedDelegate {

    public void detectWithTokens(final String accessToken,
                                 final String cameraToken,
                                 final String warrantToken,
                                 final IDetectedListener listener){
        getDetectedApi().verify(accessToken,cameraToken,warrantToken,listener);
    }

    public abstract DetectedApi getDetectedApi();

}
