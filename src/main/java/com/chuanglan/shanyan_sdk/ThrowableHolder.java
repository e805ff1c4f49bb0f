package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;

/**
 * Holds at most one recorded throwable for terminal signalling. A stored value that is the same
 * instance as ExceptionHelper.TERMINATED causes no signal and no report.
 */
public final class ThrowableHolder extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public Throwable getThrowable() {
        return ExceptionHelper.terminate(this);
    }

    /**
     * 将异常记录到此引用中。
     *
     * @param ex 要添加的异常。
     *
     * @return 是否添加成功。
     */
    public boolean addThrowable(Throwable ex) {
        return ExceptionHelper.addThrowable(this, ex);
    }

    /**
     * 添加给定的 Throwable，添加失败时上报该异常。
     *
     * @param ex
     *            要添加的异常。
     *
     * @return 是否添加成功。
     */
    public boolean tryAddError(Throwable ex) {
        if (addThrowable(ex)) {
            return true;
        }
        // A throwable that cannot be recorded is passed to RxJavaPlugins.onError so that it is not lost.
        RxJavaPlugins.onError(ex);
        return false;
    }

    /**
     * 取出记录的异常，若存在且不是 ExceptionHelper.TERMINATED 则上报。
     */
    public void reportUnhandled() {
        Throwable ex = getThrowable();
        if (ex != null && ex != ExceptionHelper.TERMINATED) {
            RxJavaPlugins.onError(ex);
        }
    }

    /**
     * 发出以下终止信号之一：
     * onComplete（如果没有记录异常）
     * onError（如果记录了异常并且异常不是 ExceptionHelper.TERMINATED）
     * @param o 接收终止信号的 Observer
     */
    public void emitToCompletable(CompletableObserver o) {
        Throwable ex = getThrowable();
        if (ex == null) {
            o.onComplete();
        } else
        if (ex != ExceptionHelper.TERMINATED) {
            o.onError(ex);
        }
    }

    /**
     * 发出以下终止信号之一：
     * onComplete（如果没有记录异常）
     * onError（如果记录了异常并且异常不是 ExceptionHelper.TERMINATED）
     * @param em 接收终止信号的 Emitter
     */
    public void emitToEmitter(Emitter<?> em) {
        Throwable ex = getThrowable();
        if (ex == null) {
            em.onComplete();
        } else
        if (ex != ExceptionHelper.TERMINATED) {
            em.onError(ex);
        }
    }

    /**
     * 发出以下终止信号之一：
     * onComplete（如果没有记录异常）
     * onError（如果记录了异常并且异常不是 ExceptionHelper.TERMINATED）
     * @param o 接收终止信号的 Observer
     */
    public void emitToObserver(Observer<?> o) {
        Throwable ex = getThrowable();
        if (ex == null) {
            o.onComplete();
        } else
        if (ex != ExceptionHelper.TERMINATED) {
            o.onError(ex);
        }
    }

    /**
     * 发出以下终止信号之一：
     * onComplete（如果没有记录异常）
     * onError（如果记录了异常并且异常不是 ExceptionHelper.TERMINATED）
     * @param s 接收终止信号的订阅者
     */
    public void emitToSubscriber(Subscriber<?> s) {
        Throwable ex = getThrowable();
        if (ex == null) {
            s.onComplete();
        } else
        if (ex != ExceptionHelper.TERMINATED) {
            s.onError(ex);
        }
    }
}
