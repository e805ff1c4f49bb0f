/*
 * Fetches the full classification list from the study-field endpoint and reports the outcome to
 * the view. requestClassfyList wraps an empty AllClassfyReq into a request body. It runs the call
 * on the io scheduler and delivers the result on the main scheduler. There the observer reads the
 * raw JSON, checks its code, and calls onAllClassfyResult with true and the parsed message, or
 * with false and null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.applyexpert.IApplyExpertView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ApplyExpertPresenter extends BasePresenter<IApplyExpertView<Object>, DataRepository> {

    public void requestClassfyList() {
        AllClassfyReq request = new AllClassfyReq();
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .studyfieldList(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable is passed to addDisposable before any item arrives, so
                        // the request is tracked from its start.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            // string() consumes the body, so the JSON is read once and reused for
                            // both the code lookup and the parse.
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            AllClassfyRes parsed = (AllClassfyRes) ResponseParser.parse(json, request.getResClass());
                            // Only code 0 counts as success. The body is parsed first either way,
                            // and any other code reports false with a null message.
                            if (code == 0) {
                                ((IApplyExpertView) view).onAllClassfyResult(true,parsed.getMsg());
                            } else {
                                ((IApplyExpertView) view).onAllClassfyResult(false,null);
                            }
                        } catch (IOException e) {
                            // A read failure is printed and reported to the view as a failure.
                            e.printStackTrace();
                            ((IApplyExpertView) view).onAllClassfyResult(false,null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IApplyExpertView) view).onAllClassfyResult(false,null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public ApplyExpertPresenter(IApplyExpertView<Object> view, DataRepository model) {
        super(view, model);
    }
}
