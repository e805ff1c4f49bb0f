/*
 * Delegates to a wrapped ImageProxy through ForwardingImageProxy and guards close with an
 * AtomicBoolean, so repeated or concurrent closes reach the delegate once.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;
import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只会把close转发给底层一次的ImageProxy。
 */
@RequiresApi(21)
public final class CloseOnceImageProxy extends ForwardingImageProxy {

    public final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceImageProxy(ImageProxy delegate) {
        super(delegate);
    }

    @Override
    public void close() {
        // getAndSet swaps in true and returns the old value atomically, so exactly one caller,
        // even among threads racing here, sees false and closes the delegate.
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
