/*
 * Queries express delivery details and hands the outcome to an IExpressDataView. queryExpress puts
 * the express number, express name and phone into a map inside one ParmBean, turns that into a
 * request body, and calls auctionOrderExpressInfo on the Api obtained by casting the model's
 * repository manager to RetrofitHolder. The call runs on the IO scheduler and its callbacks run on
 * the main scheduler, so the view is only touched on that thread. Success, error and an unreadable
 * body all end in view.onExpressData, with either the result or null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.ExpressResultReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.express.IExpressDataView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ExpressInfoPresenter extends BasePresenter<IExpressDataView, DataRepository> {

    public ExpressInfoPresenter(IExpressDataView view, DataRepository model) {
        super(view, model);
    }


    public void queryExpress(String expressNo, String expressName,String phone) {
        ExpressResultReq expressResultReq  = new ExpressResultReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        // HashMap accepts null values, so a null argument is stored as a null entry rather than
        // left out.
        HashMap<String,Object> parm  = new HashMap<>();
        parm.put("expressNo",expressNo);
        parm.put("expressName",expressName);
        parm.put("phone",phone);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        expressResultReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionOrderExpressInfo(RequestParams.buildRequestBody(expressResultReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each subscription goes to the inherited addDisposable as soon as it
                        // starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and may throw IOException, which the
                            // catch below turns into a null report.
                            String result = responseBody.string();
                            // The body is parsed before the code check. The view is told the result when
                            // the code is 0; a nonzero code reports null.
                            int code = ResponseParser.getCode(result);
                            ExpressResultRes expressResultRes =
                                    (ExpressResultRes) ResponseParser.parse(result, expressResultReq.getResClass());
                            if (code == 0) {
                                // A zero code with no msg still reports null, so the view gets a
                                // callback on every path.
                                if (expressResultRes.getMsg() != null) {
                                    IExpressDataView iExpressDataView = view;
                                    iExpressDataView.onExpressData(expressResultRes.getMsg().getResult());
                                } else {
                                    view.onExpressData(null);
                                }
                            } else {
                                view.onExpressData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onExpressData(null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Network and conversion errors end here, and the view sees the same null
                        // as it does for a nonzero code.
                        view.onExpressData(null);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
