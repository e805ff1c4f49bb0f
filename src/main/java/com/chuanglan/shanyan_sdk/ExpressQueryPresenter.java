/*
 * Fetches express tracking data from the server and reports it to an IOrderDetailExpressView.
 * queryExpress puts the tracking number, company and phone into one ParmBean map inside an
 * ExpressResultReq. It sends the request through the Api retrofit service on the io scheduler and
 * handles the reply on the main scheduler. The view receives the result, or null when the reply
 * has no msg, the body can't be read or the call fails.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.ExpressResultReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.view.IOrderDetailExpressView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ExpressQueryPresenter extends BasePresenter<IOrderDetailExpressView, DataRepository> {
    public ExpressQueryPresenter(IOrderDetailExpressView view, DataRepository model) {
        super(view, model);
    }

    public void queryExpress(String expressCode, String expressCompany, String phoneSuffix) {
        ExpressResultReq request = new ExpressResultReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> paramIntern = new HashMap<>();
        paramIntern.put("expressNo", expressCode);
        paramIntern.put("expressName", expressCompany);
        paramIntern.put("phone", phoneSuffix);
        parm.setParm(paramIntern);
        params.add(parm);
        request.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionOrderExpressInfo(RequestParams.buildRequestBody(request))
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
                            // string() reads the whole body once; a read failure goes to the
                            // IOException branch, which reports null.
                            String responseBody = value.string();
                            // The status comes from the raw text before the typed parse. Only
                            // status 0 reaches the view, so any other status ends with no callback
                            // at all.
                            int status = ResponseParser.getCode(responseBody);
                            ExpressResultRes res = (ExpressResultRes) ResponseParser.parse(responseBody, request.getResClass());
                            if (status == 0){
                                //返回的数据不为空
                                if (res.getMsg() != null) {
                                    view.onExpressData(res.getMsg().getResult());
                                } else {
                                    view.onExpressData(null);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onExpressData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or stream error ends the same way as an empty reply: the view
                        // gets null.
                        view.onExpressData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
