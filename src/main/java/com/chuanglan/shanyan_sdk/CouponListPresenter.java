/*
 * Loads one page of coupons for a given status, ten at a time, and hands the list to the view.
 * loadCoupons packs couponStatus, pgNo and num into a single ParmBean inside a CommonReq and sends
 * it through the API on the IO scheduler. The reply is handled on the main scheduler, where it is
 * parsed and passed to view.updateData. The pageNo field is shared across calls: a reset call
 * starts over at page 1 and each later call asks for the next page. A failed read, a failed
 * request or a non-zero response code all reach the view as null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CouponListRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CouponListPresenter extends BasePresenter<IView<List<CouponBean>>, DataRepository> {

  /**
   * Page number of the most recent request, where 0 means none has been sent since the last reset.
   * It is advanced before the request is built, so it moves forward whether or not the request
   * succeeds.
   */
  public int pageNo = 0;

  public CouponListPresenter(IView<List<CouponBean>> view, DataRepository model) {
    super(view, model);
  }

  public void loadCoupons(boolean isShowLoading, boolean isReset, int couponStatus) {
    // With no view attached, the method returns before touching pageNo, so nothing is requested
    // and the page count stays where it was.
    if (view == null) {
      return;
    }
    if (isShowLoading) {
      view.showLoading(null);
    }
    if (isReset) {
      pageNo = 0;
    }
    // Example: with isReset true, pageNo goes 0 then 1, so the request asks for pgNo 1; the next
    // call without reset asks for pgNo 2.
    pageNo++;
    CommonReq commonReq = new CommonReq();
    List<ParmBean> parms = new ArrayList();
    ParmBean parmBean = new ParmBean();

    HashMap<String, Object> map = new HashMap();
    map.put("couponStatus", couponStatus);
    map.put("pgNo", pageNo);
    // The page size is fixed here at 10 items per request.
    map.put("num", 10);
    parmBean.setParm(map);
    parms.add(parmBean);
    commonReq.setParams(parms);

    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).couponSelectByStatus(RequestParams.buildRequestBody(commonReq)).subscribeOn(Schedulers.io())
        .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
      @Override
      public void onSubscribe(@NonNull Disposable d) {
        addDisposable(d);
      }

      @Override
      public void onNext(@NonNull ResponseBody responseBody) {
        try {
          // The body is read into a string once because both getCode and parse need it, and an
          // OkHttp ResponseBody can only be consumed a single time.
          String string = responseBody.string();
          int flag = ResponseParser.getCode(string);
          CouponListRes couponListRes = (CouponListRes) ResponseParser.parse(string, (Class<BaseRes>) (Class) CouponListRes.class);
          // A page counts as valid only when the code is 0 and parsing produced an object; in
          // every other case the view gets null.
          if (flag == 0 && couponListRes != null) {
            view.updateData(couponListRes.getMsg());
          } else {
            view.updateData(null);
          }
        } catch (IOException e) {
          // A body that cannot be read is also reported as null. The loading indicator is not
          // hidden here; onComplete does that afterwards.
          e.printStackTrace();
          view.updateData(null);
        }
      }

      @Override
      public void onError(@NonNull Throwable e) {
        // In RxJava, onComplete does not follow onError, so the loading indicator has to be hidden
        // on this path as well.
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
