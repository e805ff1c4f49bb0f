/*
 * Holds a view and a model for a presenter and collects RxJava subscriptions in one lazily created
 * CompositeDisposable so they can be ended together; onDestroy disposes them, drops the view and
 * passes destruction on to the model.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.presenter.IPresenter;
import com.example.commonlibrary.mvp.view.IView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BasePresenter<V extends IView, M extends BaseModel> implements IPresenter {

    public M model;
    public V view;
    public CompositeDisposable disposables;

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Creates the composite on first use; after clearDisposables alone it stays disposed, so
     * RxJava disposes anything added then at once.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void removeDisposable(Disposable disposable) {
        if (disposables == null || disposable == null) {
            return;
        }
        this.disposables.remove(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
            disposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        this.clearDisposables();
        if (view != null) {
            view = null;
        }
        if (model != null) {
            model.onDestroy();
        }
        // Nulling it lets a later addDisposable build a fresh, live composite.
        disposables = null;
        Logger2.log("BasePresenter", "onDestroy");
    }
}
