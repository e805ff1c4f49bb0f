/*
 * Sends a return (refund) request for an order and reports the outcome to the view. submitReturn
 * packs the order number, reasons, optional video, image list and refund task id into one
 * parameter map, then shows loading. It sends the request through the Api on the io scheduler and
 * handles the answer on the MainSchedulers scheduler. Results reach the view through onConfirm
 * with a success flag and a message. Loading is hidden on completion or error.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.returngoods.IReturnGoodsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 退货
 */

public class ReturnGoodsPresenter extends BasePresenter<IReturnGoodsView, DataRepository> {
     public ReturnGoodsPresenter(IReturnGoodsView view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    public void submitReturn(String orderSn,String reason,String reasonVideo,String reasonSelected, List<PicBean> imgList, int refundTaskId) {
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("orderSn", orderSn);
        parm.put("reasonSelected", reasonSelected);
        parm.put("reason", reason);
        // The video key is added only when a non-empty value is given; a null or empty video
        // leaves it out of the request.
        if(!TextUtils.isEmpty(reasonVideo)){
        parm.put("reasonVedio", reasonVideo);
        }
        // The image list goes into the map as a single value; RequestParams.buildRequestBody turns
        // it into the request body.
        parm.put("imgList", imgList);
        parm.put("refundTaskId", refundTaskId);
        parmBean.setParm(parm);
        params.add(parmBean);
        req.setParams(params);
        // Loading is shown only after the request is built, just before it is sent.
        view.showLoading(null);
        model.getRepositoryManager().getApi(Api.class).auctionRefundAdd(RequestParams.buildRequestBody(req))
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
                           String response = responseBody.string();
                           int code = ResponseParser.getCode(response);
                           String result = ResponseParser.getMessage(response);
                           // Success means code 0. The server's message is passed along whether or
                           // not the call succeeded.
                           view.onConfirm(code == 0, result);
                       } catch (IOException e) {
                           // A read failure is logged and reported as failure; onComplete
                           // still hides loading.
                           e.printStackTrace();
                           view.onConfirm(false,"网络异常");
                       }
                   }

                   @Override
                   public void onError(@NonNull Throwable e) {
                       // Transport errors report a fixed network-error message instead of any
                       // server text.
                       view.onConfirm(false,"网络异常");
                       view.hideLoading();
                   }

                   @Override
                   public void onComplete() {
                       view.hideLoading();
                   }
               });
    }


}
