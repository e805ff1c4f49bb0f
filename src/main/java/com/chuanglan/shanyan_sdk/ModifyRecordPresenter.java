/*
 * Sends a record-modification request for one id and reports the parsed result to the view. The
 * request body wraps a single ParmBean whose map holds the id. The call runs on the IO scheduler,
 * results arrive on the main scheduler, and the subscription is registered through addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ModifyRecordtBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ModifyRecordPresenter extends BasePresenter<IView, DataRepository> {

    public ModifyRecordPresenter(IView view, DataRepository mode) {
        super(view, mode);
    }

    public void modifyRecord(int i) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> param = new HashMap<>();
        // Example: modifyRecord(7) builds one ParmBean whose map is {id=7}.
        param.put("id",i);
        bean.setParm(param);
        params.add(bean);
        baseReq.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).modifyRecord(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once; an IOException here is only
                            // printed, and the view gets no update.
                            String json = responseBody.string();
                            int res = ResponseParser.parseCode(json) ;
                            // Only code 0 reaches the view; any other code is dropped without
                            // notice, and fromJsonOrNull may still hand the view null.
                            if (res == 0) {
                                ModifyRecordtBean modifyRecordBean =
                                        JsonUtils.fromJsonOrNull(json, ModifyRecordtBean.class);
                                view.updateData(modifyRecordBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Network or stream errors reach the view as null data.
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
