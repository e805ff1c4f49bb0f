/*
 * Builds a paged settlement-list request, sends it on the IO scheduler and hands the view the
 * parsed list on the main scheduler, or null when anything fails. The page counter is state shared
 * across calls: each call moves it forward before building the request, so the request carries the
 * page it is about to read.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionQdRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.offlineLiveauction.account.IAuctionListView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Loads a meeting's settlement list (the lots the user won) for AuctionDetailedListActivity.
 */
public class AuctionSettlementListPresenter extends BasePresenter2<IAuctionListView, DataRepository> {

  /**
   * Last page requested; 0 means none yet, because j increments it before it is sent.
   */
  public int page = 0;

  public AuctionSettlementListPresenter(IAuctionListView view, DataRepository model) {
    super(view, model);
  }

  /**
   * Nothing is sent when the view is gone, and the page counter is left as it was.
   */
  public void j(boolean isShowLoading, boolean isRefresh, int meetingId) {
    if (view == null) {
      return;
    }
    if (isShowLoading) {
      view.showLoading(null);
    }
    // A refresh starts again from page 1.
    if (isRefresh) {
      page = 0;
    }
    // Example: after a refresh, page is 0 here and becomes 1, and a later call without refresh
    // sends pgNo 2.
    page++;

    BaseReq req = new CommonReq();
    List<ParmBean> reqParams = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> params = new HashMap<>();
    params.put("pgNo", page);
    // Each page asks for up to 100 rows.
    params.put("num", 100);
    params.put("meetingId", meetingId);
    parmBean.setParm(params);
    reqParams.add(parmBean);
    req.setParams(reqParams);
    Api api = ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    api.getSucAuction(RequestParams.buildRequestBody(req))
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
              int code = ResponseParser.getCode(json);
              AuctionQdRes res =
                  (AuctionQdRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) AuctionQdRes.class);
              // A non-zero code passes null instead of the payload, so the view gets null for both
              // a server-side error and a failed read.
              view.updateAuctinoList(code == 0 ? res.getMsg() : null);
            } catch (IOException e) {
              e.printStackTrace();
              // Stepping back lets the next call without refresh ask for this same page again.
              page--;
              view.updateAuctinoList(null);
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            view.updateAuctinoList(null);
            view.hideLoading();
          }

          @Override
          public void onComplete() {
            view.hideLoading();
          }
        });
  }
}
