/*
 * Binds AliveDetectedDelegate to IdCardDetectedApi.getInstance(), which then receives both the
 * name-and-image and the token-and-images detection requests.
 */
package com.chuanglan.alivedetected.interfaces.l;

import com.chuanglan.alivedetected.api2.IdCardDetectedApi;
import com.chuanglan.alivedetected.interfaces.DetectorApi;
import com.chuanglan.alivedetected.interfaces.i.AliveDetectedDelegate;

public class AliveDetectedDelegateImpl extends AliveDetectedDelegate {

    @Override
    public DetectorApi getDetectorApi() {
        return IdCardDetectedApi.getInstance();
    }

}
