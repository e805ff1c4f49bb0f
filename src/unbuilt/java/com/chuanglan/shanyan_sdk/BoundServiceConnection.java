/*
 * Binds to a service and blocks until the connection callback arrives, then wraps the received
 * binder in a cached RemoteServiceProxy. A latch carries the binder from onServiceConnected to the
 * waiting bindService call. A disconnect clears the proxy and sets up a new latch for the next
 * bind.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public class BoundServiceConnection implements ServiceConnection {

    private String name;

    private RemoteServiceProxy proxy;
    private IBinder binder;
    private CountDownLatch latch;

    public BoundServiceConnection(String name, CountDownLatch latch) {
        this.name = name;
        this.latch = latch;
    }

    public RemoteServiceProxy getProxy() {
        return proxy;
    }

    public void onServiceConnected(ComponentName arg0, IBinder arg1) {
        try {
            this.binder = arg1;
            // The binder is stored before the count-down so the thread woken from await sees it.
            latch.countDown();
        } catch (Throwable th) {
        }
    }

    public void onServiceDisconnected(ComponentName arg0) {
        this.proxy = null;
        this.binder = null;
        this.latch = new CountDownLatch(1);
    }

    public boolean bindService(Context context, Intent intent) {
        if (context == null) {
            return false;
        }

        if (this.proxy != null) {
            return true;
        } else {
            boolean ret = false;
            try {
                ret = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                // a failed bind never calls back, so waiting would block forever
                if (!ret) {
                    return false;
                }
                // Service connection callbacks are delivered on the main thread, so calling
                // bindService there would wait forever; it must be called from another thread.
                latch.await();
                this.proxy = RemoteServiceProxy.fromBinder(binder, name);
            } catch (Throwable th) {
                return false;
            }
            return ret;
        }
    }
}
