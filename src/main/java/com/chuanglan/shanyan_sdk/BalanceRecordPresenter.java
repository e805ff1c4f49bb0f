/*
 * Requests one page of balance records over the network and reports it to an IAccountView.
 * requestBalanceRecords moves the shared pageNo counter, sends pgNo and num 10 in the request,
 * runs the call on the io scheduler and delivers results on the main scheduler. A response code of
 * 0 hands the message to updateBalanceRecord, while any other code or a stream error hands it
 * null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BalanceRecordReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BalanceRecordRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.account.IAccountView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class BalanceRecordPresenter extends BasePresenter<IAccountView, DataRepository>  {
  /**
   * The last page asked for; it is 0 before the first request, so the first call asks for page 1.
   */
  public int pageNo = 0;
  public BalanceRecordPresenter(IAccountView view, DataRepository repository) {
    super(view, repository);
  }


  public void requestBalanceRecords(boolean showDialog, boolean isRefresh){
    if(view == null){
      return;
    }
    if(showDialog){
      view.showLoading(null);
    }
    // On refresh pageNo resets to 0 and then increments to 1; the non-refresh calls that follow
    // ask for pages 2, 3 and so on.
    if(isRefresh){
      pageNo = 0;
    }
    pageNo ++;
    final BalanceRecordReq request = new BalanceRecordReq();
    List<ParmBean> parm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    // Paging goes as the keys pgNo and num inside a single ParmBean in the request's params list.
    HashMap<String,Object> map = new HashMap<>();
    map.put("pgNo",pageNo);
    map.put("num",10);
    parmBean.setParm(map);
    parm.add(parmBean);
    request.setParams(parm);


    ((RetrofitHolder) model.getRepositoryManager())
            .getApi(Api.class)
            .auctionUserBalanceRecord(RequestParams.buildRequestBody(request))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);

              }

              @Override
              public void onNext(@NonNull ResponseBody res) {
                try {
                  // Reads the whole body as one string, which can throw the IOException caught
                  // below.
                  String result = res.string();

                  int code = ResponseParser.parseCode(result);

                  // Parsed with the class the request reports, before the code is checked.
                  BalanceRecordRes resResult =
                          (BalanceRecordRes) ResponseParser.parseResponse(result,request.getResClass());
                  if (code == 0) {
                    view.updateBalanceRecord(resResult.getMsg());
                  } else {
                    view.updateBalanceRecord(null);


                  }
                } catch (IOException e) {
                  e.printStackTrace();
                }



              }

              @Override
              public void onError(@NonNull Throwable e) {
                // An error reports null, the same as a nonzero code; hideLoading runs on error or
                // completion even when showDialog was false.
                view.updateBalanceRecord(null);
                view.hideLoading();

              }

              @Override
              public void onComplete() {
                view.hideLoading();
              }
            });


    }


}
