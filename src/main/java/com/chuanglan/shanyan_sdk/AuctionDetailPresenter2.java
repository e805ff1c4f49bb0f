/*
 * Sends a share request for an auction from the auction details presenter. shareAuction packs the
 * user, content and destination ids into a one-entry parameter list, turns it into a request body
 * with RequestParams, and posts it through the Api taken from the model's repository manager. The
 * network call runs on the io scheduler, and the observer's callbacks are delivered on the main
 * scheduler.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.offlineLiveauction.details.IAuctionDetailsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionDetailPresenter2 extends BasePresenter2<IAuctionDetailsView, DataRepository> {
    public AuctionDetailPresenter2(IAuctionDetailsView rootView, DataRepository model) {
        super(rootView, model);
    }

    /**
     * Builds a CommonReq holding a single ParmBean whose map has four keys, then subscribes at
     * once, so every call issues one network request.
     */
    public void shareAuction(int userId, int contentId, int dstType) {

        BaseReq baseReq = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("userId", userId);
        // The content type is fixed at 9 for every share from this presenter, while the other
        // three values come from the caller.
        parmMap.put("contentType", 9);
        parmMap.put("contentId", contentId);
        parmMap.put("dest", dstType);
        parmBean.setParm(parmMap);
        list.add(parmBean);
        // The request carries its parameters as a list, even though this call only ever adds the
        // one ParmBean built above.
        baseReq.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .share(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody shareBeanBaseResp) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
