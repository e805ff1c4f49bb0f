/*
 * Binds AliveDelegate to the online live-detection API by returning
 * OnlineAliveDetectedApi.getInstance() on every startDetection call.
 */
package com.chuanglan.alivedetected.interfaces.l;

import com.chuanglan.alivedetected.api2.OnlineAliveDetectedApi;
import com.chuanglan.alivedetected.interfaces.AliveApi;
import com.chuanglan.alivedetected.interfaces.i.AliveDelegate;

public class AliveDelegateImpl extends AliveDelegate {

    @Override
    public AliveApi getAliveApi() {
        return OnlineAliveDetectedApi.getInstance();
    }

}
