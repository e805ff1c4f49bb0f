/*
 * Fetches the full classify list from UserService with an empty ReqEntity and hands the result to
 * the view through updateData. Nothing reaches the view when the request does not succeed.
 */
package com.zentarex.yj.tab4.mvp.publish;

import com.chuanglan.shanyan_sdk.BasePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.UserService;

import java.util.List;

/**
 * MyCollectionAcitivity's presenter: loads all classifies for the classify filter when none are
 * cached.
 */
public class CollectionPresenter extends BasePresenter<IView<List<ClassfyBean>>, DataRepository> {

    public CollectionPresenter(IView<List<ClassfyBean>> view, DataRepository model) {
        super(view, model);
    }

    public void loadClassifies() {
        ServiceLocator.getService(UserService.class).reqAllClassify(new ReqEntity<>())
                .subscribe(new ResponseObserver<List<ClassfyBean>>() {
                    @Override
                    public void onResult(List<ClassfyBean> data, int code) {
                        // Only code 0 is passed on, and only while the presenter still holds a
                        // view; any other code is dropped without a message.
                        if (code == 0 && CollectionPresenter.this.view != null) {
                            CollectionPresenter.this.view.updateData(data);
                        }
                    }
                });
    }
}
