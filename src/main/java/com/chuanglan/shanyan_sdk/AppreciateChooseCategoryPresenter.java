/*
 * Fetches the full category list from the server and reports the outcome to the view. The request
 * body is built from an empty AllClassfyReq, sent on the IO scheduler, and observed on the main
 * scheduler. The subscription is kept in the public disposable field and handed to the base
 * presenter's addDisposable when it starts. It is removed and the field is cleared on error or
 * completion. The view hears true with the parsed message only when the response code is 0. In
 * every other case, including a failed body read or a stream error, it hears false and null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.v.IAppreciateChoolseCategoryView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AppreciateChooseCategoryPresenter extends BasePresenter<IAppreciateChoolseCategoryView<Object>, AccountModel> {
    public Disposable disposable;

    public AppreciateChooseCategoryPresenter(IAppreciateChoolseCategoryView view, AccountModel model) {
        super(view, model);
    }


    public void requestAllClassify() {
        AllClassfyReq allClassfyReq = new AllClassfyReq();

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .getAllClassfy(RequestParams.buildRequestBody(allClassfyReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeping the subscription in the field lets onError and onComplete remove
                        // the same one later. The field holds only the latest subscription, so a
                        // second request started before the first ends replaces it.
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseJson = responseBody.string();
                            // The code and the body are both read from the same JSON string,
                            // because responseBody.string() consumes the body and can only be read
                            // once.
                            int code = ResponseParser.getCode(responseJson);

                            AllClassfyRes res = (AllClassfyRes) ResponseParser.parseBody(responseJson, allClassfyReq.getResClass());
                            // Zero is the only code treated as success. The body is already parsed
                            // at this point, but for any other code its message is not passed on.
                            if (code == 0) {
                                view.onAllClassfyResult(true, res.getMsg());
                            } else {
                                view.onAllClassfyResult(false, null);
                            }
                        } catch (IOException e) {
                            // If reading the body fails, the error is logged and the view
                            // gets a failed result.
                            e.printStackTrace();
                            view.onAllClassfyResult(false, null);

                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onAllClassfyResult(false, null);
                        // Clearing the field after removal leaves it null until requestAllClassify
                        // subscribes again.
                        removeDisposable(disposable);
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(disposable);
                        disposable = null;

                    }
                });

    }
}
