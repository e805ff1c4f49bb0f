/*
 * Abstract task with start and stop methods and a settable Callback2 listener field.
 */
package com.chuanglan.shanyan_sdk;

public abstract class ListenerTask {

    public Callback2 listener;

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract void  stop();
}
