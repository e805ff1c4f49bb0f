/*
 * Loads one apply detail from the server and hands it to the view. fetchYoupinApplyDetail wraps
 * taskId and applyId in a single ParmBean inside a CommonReq, shows loading, and calls the
 * youpinApplyDetail endpoint on an IO thread while observing on the main scheduler. The response
 * body is read as a string, its return code and parsed ApplyYoupinDetailRes are taken from it, and
 * the view gets the msg payload only when the code is 0, otherwise null. Loading is hidden when
 * the stream completes or fails.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ApplyYoupinDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class YoupinApplyDetailPresenter extends BasePresenter2<IView, AccountModel> {

    public YoupinApplyDetailPresenter(IView baseRefreshView, AccountModel model) {
        super(baseRefreshView, model);
    }

    public void fetchYoupinApplyDetail(int taskId, int applyId) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        // Both ids go in one map under these keys, and that single ParmBean becomes the request's
        // whole parameter list.
        hashMap.put("taskId", taskId);
        hashMap.put("applyId", applyId);
        parmBean.setParm(hashMap);
        parmBeans.add(parmBean);
        baseReq.setParams(parmBeans);
        // Loading is shown before subscribing; onComplete or onError hides it.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class).youpinApplyDetail(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            // The body is read fully once; example: retcode 0 passes getMsg to the
                            // view, while retcode 1 passes null even though parsing still ran.
                            String responseInfo = value.string();
                            int retcode = ResponseParser.getRetCode(responseInfo);
                            ApplyYoupinDetailRes applyYoupinDetailRes =
                                    (ApplyYoupinDetailRes) ResponseParser.fromJson(responseInfo,
                                            (Class<BaseRes>) (Class) ApplyYoupinDetailRes.class);
                            view.updateData(retcode == 0 ? applyYoupinDetailRes.getMsg() : null);
                        } catch (IOException e) {
                            // A read failure prints the trace. The view gets null here,
                            // and onComplete still hides loading.
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After an error onComplete is not called, so loading has to be hidden
                        // here as well.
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
