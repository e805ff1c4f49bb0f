/*
 * Looks up express delivery tracking for an order and passes the outcome to the view. queryExpress
 * puts the bill number, shipper code and phone into one parameter map, posts it through the Api
 * service on the IO scheduler and delivers the response on the main scheduler. The observer
 * answers through onExpressData: it passes the result on success, and null on a non-zero code, a
 * missing msg, a read failure or a stream error.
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

public class OrderDetailExpressPresenter extends BasePresenter2<IOrderDetailExpressView, AccountModel> {

  public OrderDetailExpressPresenter(IOrderDetailExpressView iView, AccountModel accountModel) {
    super(iView, accountModel);
  }

  public void queryExpress(String billNumber, String shipperCode, String phone) {
    ExpressResultReq req = new ExpressResultReq();
    List<ParmBean> params = new ArrayList<>();
    ParmBean item = new ParmBean();
    HashMap<String, Object> parm = new HashMap<>();
    // The three inputs are stored as passed, with no null or empty checks.
    parm.put("expressNo", billNumber);
    parm.put("expressName", shipperCode);
    parm.put("phone", phone);
    item.setParm(parm);
    params.add(item);
    req.setParams(params);
    ((RetrofitHolder) model.getRepositoryManager())
        .getApi(Api.class)
        .auctionOrderExpressInfo(RequestParams.buildRequestBody(req))
        .subscribeOn(Schedulers.io())
        .observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
        addDisposable(d);
          }

          @Override
          public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody body) {
            String data = null;
            try {
              // A ResponseBody can be consumed only once, so its text is read into data, and both
              // the code and the typed result are parsed from that one string.
              data = body.string();
              // The code is read from the raw string. Only code 0 delivers a result; other codes
              // report null.
              int code = ResponseParser.getCode(data);
              ExpressResultRes payRes = (ExpressResultRes) ResponseParser.fromJson(data, req.getResClass());
              if (code == 0) {
                if(payRes.getMsg() != null) {
                  view.onExpressData(payRes.getMsg().getResult());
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
          public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
            // Network and HTTP failures end here and are reported as null, the same as a non-zero
            // code, so the view cannot tell the two apart.
            view.onExpressData(null);
          }

          @Override
          public void onComplete() {

          }
        });

  }

}
