/*
 * Fetches an order's return reasons over the network and passes them to an
 * IOrderDetailReturnInfoView. The request body wraps the order number in a single ParmBean inside
 * a CommentReq. The call runs on the io scheduler and its result is handled on the main scheduler.
 * Only a response whose parsed code is 0 reaches the view; other codes, body read failures and
 * stream errors produce no view call.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.CommentReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ReturnReasonListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.view.IOrderDetailReturnInfoView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Loads the return reasons of an order for the return form; show tells the view to open the
 * reason list once they arrive.
 */
public class ReturnReasonPresenter extends BasePresenter<IOrderDetailReturnInfoView, DataRepository> {
    public ReturnReasonPresenter(IOrderDetailReturnInfoView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * show is not acted on here. It is handed unchanged to updateReturnReason together with the
     * reasons.
     */
    public void loadReturnReasons(String orderSn, boolean show) {
        CommentReq req = new CommentReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        // orderSn is the only key sent, and it is taken as given.
        parmObject.put("orderSn", orderSn);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).refundReasonList(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once, so the text is kept in
                            // responseData for both the code check and the parse.
                            String responseData = responseBody.string();
                            if (ResponseParser.getCode(responseData) == 0) {
                                ReturnReasonListRes res = ResponseParser.parse(responseData, ReturnReasonListRes.class);
                                // The parsed response's msg is what reaches the view.
                                view.updateReturnReason(res.getMsg(), show);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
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
