/*
 * Process-wide singleton, created lazily through its holder class, that starts and stops
 * CallService by explicit Intent.
 */
package com.tencent.liteav.trtcvideocalldemo.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.liteav.trtcvideocalldemo.service.CallService;

public class TrtcService {
    private TrtcService(){}

    public static TrtcService getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static final TrtcService instance = new TrtcService();
    }

    public void startService(Context context){
            Intent intent = new Intent(context, CallService.class);
            // Starting an already running service does not recreate it; it only delivers another
            // onStartCommand.
            context.startService(intent);
        Log.e("TrtcService", "服务已经开启");
    }

    public void stopService(Context context){
        Intent intent = new Intent(context, CallService.class);
        // Stopping leads to CallService.onDestroy, which destroys the shared call instance.
        context.stopService(intent);
    }
}
