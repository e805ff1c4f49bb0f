/*
 * Single-count latch released by either callback: accept stores the throwable in error and then
 * counts down, run only counts down, so a waiting thread checks error after await.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorLatch extends CountDownLatch implements Consumer<Throwable>, Action {
    public Throwable error;
    public BlockingErrorLatch() {
        super(1);
    }

    @Override
    public void accept(Throwable throwable) {
        this.error = throwable;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
