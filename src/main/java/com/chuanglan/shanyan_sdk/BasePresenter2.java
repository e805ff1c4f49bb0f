/*
 * Adds nothing to BasePresenter; its constructor only forwards the view and model.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.view.IView;

public class BasePresenter2<V extends IView, M extends BaseModel> extends BasePresenter<V, M> {
    public BasePresenter2(V view, M model) {
        super(view, model);
    }
}
