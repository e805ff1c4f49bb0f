/*
 * Holds disposables until it is disposed itself. add stores them in a lazily created list, delete
 * takes one out, and remove takes one out and disposes it. dispose marks the set and disposes
 * everything it held. The volatile disposed flag is checked once without the lock and again inside
 * it.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposableSet implements Disposable, DisposableContainer {
    public List<Disposable> disposables;
    public volatile boolean disposed;

    public void disposeList(List<Disposable> disposables) {
        // A set that never received an item has a null list and nothing to dispose.
        if (disposables == null) {
            return;
        }
        List list = null;
        for (Disposable disposable : disposables) {
            try {
                disposable.dispose();
            } catch (Throwable th) {
                // Each failure is passed to throwIfFatal first. Other failures are collected so
                // that every remaining disposable is still disposed.
                FatalErrorChecks.throwIfFatal(th);
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(th);
            }
        }
        if (list != null) {
            if (list.size() == 1) {
                // A single error is rethrown after wrapping, and two or more are thrown together
                // as MultipleErrorsException.
                throw ErrorWrapping.wrapException((Throwable) list.get(0));
            }
            throw new MultipleErrorsException(list);
        }
    }

    @Override // io.reactivex.rxjava3.disposables.DisposableContainer
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                // Checked again under the lock, because dispose may have run after the first
                // check.
                if (!this.disposed) {
                    List list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the set is disposed: the incoming item is disposed at once and false
        // is returned.
        disposable.dispose();
        return false;
    }

    @Override // io.reactivex.rxjava3.disposables.DisposableContainer
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            // An item added twice is held twice, and List.remove drops only its first occurrence.
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable> list = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the list detached inside the lock, so later adds are refused.
            // The items themselves are disposed after the lock is released.
            this.disposed = true;
            List<Disposable> list2 = this.disposables;
            this.disposables = null;
            list = list2;
        }
        disposeList(list);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // io.reactivex.rxjava3.disposables.DisposableContainer
    public boolean remove(Disposable p) {
        // Disposes the item only if this set actually held it.
        if (!delete(p)) {
            return false;
        }
        p.dispose();
        return true;
    }
}
