/*
 * Loads a rule list for its view. It shows loading, posts a new CommonReq to the Api on the io
 * scheduler, and handles the reply on the main scheduler. The raw body is read as a string; a
 * result code of 0 passes the parsed list to view.updateData, while any other code, a read failure
 * or a stream error passes null. Loading is hidden on completion or error, and the subscription is
 * handed to addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.App;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PhysicalProgressBean;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.PhysicalProgressRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class YoupinRulePresenter extends BasePresenter<IView<List<PhysicalProgressBean>>, AccountModel>  {

    public YoupinRulePresenter(IView<List<PhysicalProgressBean>> view, AccountModel model) {
        super(view, model);
    }

    public void loadYoupinRule(){
        // Without a view there is nothing to update, so no request is made and no loading state
        // appears.
        if (null == view){
            return;
        }
        view.showLoading(null);
        CommonReq commonReq = new CommonReq();
        ((RetrofitHolder)App.getComponent().getRepositoryManager()).getApi(Api.class).getYoupinRule(RequestParams.buildRequestBody(commonReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The body is read once here. An IOException is printed and the view
                            // gets null, the same as the error path.
                            String res = responseBody.string();
                            int ret = ResponseParser.getCode(res);
                            PhysicalProgressRes physicalProgressRes = ResponseParser.parse(res, PhysicalProgressRes.class);
                            // The code is read from the raw string separately from the parsed
                            // object. With code 0, getMsg supplies the list handed to the view.
                            if (ret == 0) {
                                view.updateData(physicalProgressRes.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, not both, so
                        // loading must be hidden here as well.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
