/*
 * Sends a new user introduction to the server and reports the outcome to IPersonDescView. The text
 * goes into a single ParmBean map under "shortDesc" inside a ModiuserinfoReq. It is posted through
 * the Api taken from the repository manager on the io scheduler, and the observer runs on the main
 * scheduler.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ModiuserinfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.setting.IPersonDescView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PersonDescPresenter extends BasePresenter2<IPersonDescView, AccountModel> {
    public PersonDescPresenter(IPersonDescView iAccountListView, AccountModel accountModel) {
        super(iAccountListView, accountModel);
    }

    public void updateUserIntro(final int userId, final String newIntro) {
        BaseReq baseReq = new ModiuserinfoReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("shortDesc", newIntro);
        parmBean.setParm(maps);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .modiuserinfr(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to addDisposable as soon as it starts, before
                        // any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // OkHttp's string() consumes the body, so it is read once and the text
                            // is reused for both the code and the message.
                            String strPersonInfo = responseBody.string();
                            int retCode = ResponseParser.getCode(strPersonInfo);
                            // Code 0 means success; the server's message is passed on either way.
                            // If reading the body fails, the view is told the update failed.
                            view.onModiuserIntr(retCode == 0 ? true : false, newIntro, ResponseParser.getMessage(strPersonInfo));
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onModiuserIntr(false, newIntro, "网络异常");
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request gets the same failure callback and fixed message as an
                        // unreadable body, so the view has a single failure path.
                        view.onModiuserIntr(false, newIntro, "网络异常");
                    }

                    // Nothing to do here, because onNext or onError has already notified the view.
                    @Override
                    public void onComplete() {

                    }

                });
    }
}
