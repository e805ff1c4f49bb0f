package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 出价限制的控制器
 */
public class BidLimitPresenter extends BasePresenter<IView, DataRepository> {

    public BidLimitPresenter(IView view, DataRepository model) {
        super(view, model);
    }


    /**
     * Sends one ParmBean holding isOnline=1, itemId and type. The reply body is passed to
     * updateData as a string, or null on failure.
     */
    public void loadBidLimit(String type, int itemId) {
        BaseReq reqBase = new CommonReq();
        List<ParmBean> listParm = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isOnline", 1);
        map.put("itemId", itemId);
        map.put("type", type);
        bean.setParm(map);
        listParm.add(bean);
        reqBase.setParams(listParm);
        // Loading is hidden in both onError and onComplete, so every way the stream ends clears
        // it.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .bidLimit(RequestParams.buildRequestBody(reqBase))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // The body is read once here. An IOException is printed and updateData
                        // receives null; loading waits for onComplete.
                        try {
                            String json = responseBody.string();
                            view.updateData(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
