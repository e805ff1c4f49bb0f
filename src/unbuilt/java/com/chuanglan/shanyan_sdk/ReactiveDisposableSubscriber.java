/*
 * Declares a final Flowable subscriber that is also a Disposable and an atomic reference to its
 * Subscription; the class body holds only a serialization version id.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public final class ReactiveDisposableSubscriber extends AtomicReference<Subscription> implements FlowableSubscriber<Object>, Disposable {

    private static final long serialVersionUID = 1883890389173668373L;
}
