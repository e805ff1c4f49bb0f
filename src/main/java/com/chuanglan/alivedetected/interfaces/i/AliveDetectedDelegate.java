/*
 * Template that routes both detection calls to the DetectorApi supplied by getDetectorApi, passing
 * every argument through unchanged.
 */
package com.chuanglan.alivedetected.interfaces.i;

import com.chuanglan.alivedetected.interfaces.DetectorApi;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public abstract class AliveDetectedDelegate {

    public void detectWithNameAndImage(String name,
                                       String cardNo,
                                       byte[] faceImgBytes,
                                       IDetectedListener listener) {
        getDetectorApi().detectWithNameAndImage(name, cardNo, faceImgBytes, listener);
    }

    public void detectWithImages(String accessToken,
                                 byte[] faceImgBytes,
                                 byte[] warrantImgBytes,
                                 IDetectedListener listener) {
        getDetectorApi().detectWithImages(accessToken, faceImgBytes , warrantImgBytes,listener);
    }

    /**
     * Looked up again on each call, so the subclass alone decides which DetectorApi handles a
     * request; AliveDetectedDelegateImpl returns IdCardDetectedApi.getInstance().
     */
    public abstract DetectorApi getDetectorApi();

}
