/*
 * Sends user feedback to the server and reports the outcome to an IFeedbackView. submitFeedback
 * shows loading and wraps the given map in one ParmBean, which goes into the params list of a
 * FeedbackReq. It then builds the request body and calls addFeedBack on the io scheduler,
 * observing results on the main scheduler. The response code decides success and the response
 * message goes to the view, while a failed body read or a stream error reports false with a fixed
 * message. hideLoading runs in onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.blankj.utilcode.util.LogUtils;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.FeedbackReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.setting.feedback.IFeedbackView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class FeedbackPresenter extends BasePresenter<IFeedbackView, DataRepository> {

    public FeedbackPresenter(IFeedbackView view, DataRepository repository) {
        super(view, repository);
    }

    public void submitFeedback(HashMap<String, Object> hashMap) {
        view.showLoading("");
        BaseReq req = new FeedbackReq();
        List<ParmBean> param = new ArrayList<>();
        ParmBean data = new ParmBean();
        data.setParm(hashMap);
        param.add(data);
        req.setParams(param);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).addFeedBack(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // string() consumes the body, so it is read once here and both the code and
                    // the message are parsed from that copy.
                    String retstr = responseBody.string();
                    LogUtils.i("添加建议反馈 返回", retstr);
                    int code = ResponseParser.getCode(retstr);
                    // Code 0 is success; any other code is passed as failure, still carrying the
                    // server's message.
                    view.onFeedbackInfo(code == 0, ResponseParser.getMessage(retstr));
                } catch (IOException e) {
                    e.printStackTrace();
                    view.onFeedbackInfo(false, "添加失败");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.onFeedbackInfo(false, "添加失败");
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
