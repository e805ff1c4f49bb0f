/*
 * Loads one page of online auctions for a group or a meeting and hands the decoded list to the
 * view. Each call moves the shared page counter forward and builds a CommonReq that holds a single
 * ParmBean of query parameters. It then posts the request through the Api on an IO thread and
 * delivers the result on the main scheduler. The view gets the response message on success or null
 * on failure, and the subscription is registered through addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionQdRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.onlineauction.account.IAuctionListView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionListPresenter extends BasePresenter2<IAuctionListView, DataRepository> {

  /**
   * Last requested page number; it starts at 0 so the first call asks for page 1.
   */
  public int page = 0;

  public AuctionListPresenter(IAuctionListView view, DataRepository model) {
    super(view, model);
  }

  /**
   * Returns at once when no view is attached; type must be non-null because equals is called on
   * it.
   */
  public void loadAuctionList(boolean isShowLoading, boolean isRefresh, int id, String type) {

    if (view == null) {
      return;
    }

    if (isShowLoading) {
      view.showLoading(null);
    }

    // A refresh restarts paging: page is reset to 0 and the increment below makes it 1, so a
    // following non-refresh call asks for page 2.
    if (isRefresh) {
      page = 0;
    }
    page++;

    BaseReq mapBaseReq = new CommonReq();
    List<ParmBean> mapBaseReqParams = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> params = new HashMap<>();
    params.put("pgNo", page);
    params.put("num", 100);
    params.put("isOnline", 1);
    // Any type other than "group" sends the id as a meeting id instead.
    if (type.equals("group")) {
      params.put("groupId", id);

    } else {
      params.put("meetingId", id);
    }

    parmBean.setParm(params);
    mapBaseReqParams.add(parmBean);
    mapBaseReq.setParams(mapBaseReqParams);
    Api api = ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    api.getSucAuction(RequestParams.buildRequestBody(mapBaseReq))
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
              // The view gets the list only when the code is 0 and parsing produced a result;
              // loading is hidden in onComplete or onError, not here.
              if (code == 0 && res != null) {
                view.updateAuctinoList(res.getMsg());
              } else {
                view.updateAuctinoList(null);
              }
            } catch (IOException e) {
              e.printStackTrace();
              view.updateAuctinoList(null);
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            // Undoes the increment made before the request, so the next non-refresh call asks for
            // the same page again.
            page--;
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
