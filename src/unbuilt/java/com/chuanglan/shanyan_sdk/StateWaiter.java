/*
 * Coordinates a waiting thread with a signalling thread through a one-shot latch, a single-slot
 * queue and a shared state value. awaitCompletion waits only while the state is null, PENDING or
 * RUNNING. Before waiting it drops the lock object into the queue, where pollSignal can pick it
 * up. signal releases the latch; because its count is 1, every await after the first signal
 * returns at once. setState and getState synchronize on the instance, while isSucceeded reads the
 * volatile field directly.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StateWaiter {
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public volatile StateEnum state = null;
    public final Object lock = new Object();
    /**
     * Capacity 1: the queue holds at most one token, so repeated waits before a poll add nothing.
     */
    public final LinkedBlockingQueue signalQueue = new LinkedBlockingQueue(1);


    /** 尚未完成时放入一个信号，并最多等待 timeout 秒直到 signal() 被调用。 */
    public void awaitCompletion(long timeout) {
        if (state == null || state == StateEnum.PENDING || state == StateEnum.RUNNING) {
            // offer does not block; when a token is already queued it returns false and the wait
            // goes on anyway.
            signalQueue.offer(lock);
            try {
                // Returns after signal() or after timeout seconds, whichever comes first; an
                // interrupt also ends the wait and prints its stack trace.
                doneLatch.await(timeout, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void setState(StateEnum state) {
        this.state = state;
    }


    public boolean isSucceeded() {
        return this.state == StateEnum.SUCCEEDED;
    }


    public synchronized StateEnum getState() {
        return state;
    }

    /**
     * Blocks up to timeout seconds for the token from awaitCompletion and returns null if none
     * arrives.
     */
    public Object pollSignal(long timeout) throws InterruptedException {
        return signalQueue.poll(timeout, TimeUnit.SECONDS);
    }

    public void signal() {
        this.doneLatch.countDown();
    }
}
