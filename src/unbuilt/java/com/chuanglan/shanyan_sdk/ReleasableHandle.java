/*
 * Runs a release action at most once under a shared lock, then closes. Closing marks the handle
 * closed, unregisters it from its owner and drops both references, so repeated closes return
 * early.
 */
package com.chuanglan.shanyan_sdk;

import java.io.Closeable;

public class ReleasableHandle implements Closeable {
    public HandleRegistry owner;
    public Runnable releaseAction;
    public Object lock;
    public boolean closed;

    public void runAndClose() {
        synchronized (lock) {
            checkNotClosed();
            releaseAction.run();
            close();
        }
    }

    public final void checkNotClosed() {
        if (closed) throw new IllegalStateException("Object already closed");
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) return;
            closed = true;
            owner.unregister(this);
            owner = null;
            releaseAction = null;
        }
    }
}
