/*
 * Submits one application carrying goods details, contact data, images and an optional video
 * through youpinApplyAdd. Loading shows for the call's duration, and the view's updateData
 * receives the raw response text, or null on error.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PicBean;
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

public class YoupinApplyPresenter extends BasePresenter<IView, DataRepository> {

    public YoupinApplyPresenter(IView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * Several arguments are sent under other keys: price as reservePrice, describe as looks,
     * material as attrInfo, conditions as goodsAge and costUsage as goodsDesc. isYoupin picks
     * applyType "youpin", otherwise "group".
     */
    public void applyYoupin(int taskId, String goodsName, String userName, String phone,
                            int price, String describe, String material, String conditions, String costUsage,
                            List<PicBean> picBeans, String videoUrl, boolean isYoupin
    ) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("reservePrice", price);
        map.put("goodsName", goodsName);
        map.put("looks", describe);
        map.put("attrInfo", material);
        map.put("goodsAge", conditions);
        map.put("goodsDesc", costUsage);
        // TextUtils.isEmpty is true for both null and "", so in either case the videoUrl key is
        // left out rather than sent empty.
        if (!TextUtils.isEmpty(videoUrl)) {
            map.put("videoUrl", videoUrl);
        }
        // imgList holds the PicBean list reference itself, and the key is added even when the list
        // is null or empty.
        map.put("imgList", picBeans);
        map.put("applyType", isYoupin ? "youpin" : "group");

        parmBean.setParm(map);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .youpinApplyAdd(RequestParams.buildRequestBody(baseReq))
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
                            String json = responseBody.string();
                            // The view gets the body unparsed, whatever result code it carries;
                            // read failures are only printed.
                            view.updateData(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed stream ends in onError instead of onComplete, so this path
                        // hides loading itself after passing null.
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
