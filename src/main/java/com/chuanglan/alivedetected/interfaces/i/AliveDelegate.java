/*
 * Template for starting live detection: startDetection passes the configuration and listener
 * straight to start2 on whichever AliveApi the subclass returns from getAliveApi.
 */
package com.chuanglan.alivedetected.interfaces.i;

import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.AliveApi;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;

public abstract class AliveDelegate {

    public void startDetection(SdkConfiguration configuration,
                               IAliveDetectedListener listener){
        getAliveApi().start2(configuration,listener);
    }

    public abstract AliveApi getAliveApi();

}
