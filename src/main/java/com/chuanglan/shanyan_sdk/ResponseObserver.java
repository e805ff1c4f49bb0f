/*
 * Adapts an RxJava observer of BaseEntity responses into one onResult(data, code) callback, with
 * optional progress display and error toasts on an ActivityHost. onSubscribe shows progress when
 * showProgress is set, and disposes at once if the host is already cleared. onNext toasts the
 * description of a nonzero code and passes msg and retn on, while onError reports null data with
 * code -1. Both onComplete and onError reset the shared loading flag and hide progress. The flags
 * and payload are set through chained setters, which must run before subscribing to affect
 * onSubscribe.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.norvonor.data.entity.BaseEntity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ResponseObserver<T> implements Observer<BaseEntity<T>> {
    public ActivityHost view;
    /**
     * Optional flag shared with the caller; it is set to false when the stream ends either way,
     * before the cleared check, so it resets even after the host is gone.
     */
    public AtomicBoolean loading;
    public boolean showProgress = true;
    public boolean showError = true;
    public String description;
    public Object payload;

    public Object getPayload() {
        return payload;
    }

    public ResponseObserver() {
    }

    public ResponseObserver(ActivityHost view) {
        this(view, null);
    }

    public ResponseObserver(ActivityHost view, AtomicBoolean loading) {
        this.view = view;
        this.loading = loading;
    }

    public abstract void onResult(T data, int code);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (view != null) {
            if (showProgress) {
                view.showProgress();
            }
            if (view.isCleared()) {
                d.dispose();
            }
        }
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        if (view != null && view.isCleared()) return;

        T t = entity.getMsg();
        description = entity.getDesc();
        // Example: retn 3 with a non-empty desc toasts that desc and still calls onResult(msg, 3);
        // retn 0 never toasts.
        if (entity.getRetn() != 0 && showError && !TextUtils.isEmpty(entity.getDesc())) {
            ShortToastHelper.show(entity.getDesc());
        }
        onResult(t, entity.getRetn());
    }

    @Override
    public void onError(Throwable e) {
        if (loading != null) {
            loading.set(false);
        }
        if (view != null && view.isCleared()) return;

        if (showError) {
            ShortToastHelper.show("网络异常");
        }
        onResult(null, -1);
        if (view != null && showProgress) {
            view.hideProgress();
        }
        Logger2.log("Throwable " + e);
    }

    @Override
    public void onComplete() {
        if (loading != null) {
            loading.set(false);
        }
        if (view != null && view.isCleared()) return;
        if (view != null && showProgress) {
            view.hideProgress();
        }
    }

    public ResponseObserver<T> setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public ResponseObserver<T> setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public ResponseObserver<T> setShowError(boolean showError) {
        this.showError = showError;
        return this;
    }
}
