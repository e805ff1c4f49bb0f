/*
 * Sends auction requests for a deposit or credit lookup, auction detail, explanation text,
 * selling, pulling off and payment, and passes each result back to an IAuctionExamineView. Every
 * method puts its arguments in a one-entry parameter list that holds one map, then gets the Api
 * from the model's RetrofitHolder. The call runs on the IO scheduler and its result is delivered
 * on the main scheduler. Each subscription is handed to addDisposable, the reply body is read as a
 * string, and ResponseParser supplies the status code, where 0 means success. Methods that show a
 * loading indicator hide it again in onComplete or onError.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.CreditInfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.CreditInfoRes;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.seller.IAuctionExamineView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionExaminePresenter extends BasePresenter<IAuctionExamineView, DataRepository> {
  public AuctionExaminePresenter(IAuctionExamineView view, DataRepository model) {
    super(view, model);
  }

  public void loadCreditInfo(int auctionId, String type) {
    CreditInfoReq request = new CreditInfoReq();
    // Every request in this class has the same shape: a list with a single ParmBean whose map
    // carries the named fields for that endpoint.
    List<ParmBean> params = new ArrayList<>();
    ParmBean parm = new ParmBean();
    HashMap<String, Object> hashMap = new HashMap<>();
    // isYoupin is always sent as 0 from here; only the auction id and credit type vary per call.
    hashMap.put("isYoupin", 0);
    hashMap.put("auctionId", auctionId);
    hashMap.put("creditType", type);
    parm.setParm(hashMap);
    params.add(parm);

    request.setParams(params);

    RetrofitHolder holder = (RetrofitHolder) model.getRepositoryManager();
    Observable<ResponseBody> body = holder.getApi(Api.class).selectAuctionDeposit(
        RequestParams.buildRequestBody(request));
    body.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
          }

          // The view gets true and the parsed message only when the code is 0 and the reply parses
          // to a CreditInfoRes. Any other code, a parse that yields null, or a body read failure
          // gives false with null. This method shows no loading indicator, so it hides none.
          @Override public void onNext(@NonNull ResponseBody resp) {
            try {
              // string() reads the whole body; an IOException here is reported to the view as
              // failure rather than reaching onError.
              String result = resp.string();
              int code = ResponseParser.getCode(result);
              CreditInfoRes res = (CreditInfoRes) ResponseParser.parse(result, request.getResClass());
              if (code == 0 && res != null) {
                view.updateCreditInfoBean(true, res.getMsg());
              }else{
                view.updateCreditInfoBean(false, null);
              }
            } catch (IOException e) {
              e.printStackTrace();
              view.updateCreditInfoBean(false, null);
            }
          }

          @Override public void onError(@NonNull Throwable e) {
            view.updateCreditInfoBean(false, null);
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Returns before sending anything if no view is attached, so loading is never shown without a
   * view to hide it.
   */
  public void loadAuctionDetail(int auctionId) {

    IView v = view;
    if (v == null) return;
    view.showLoading(null);

    AuctionDetailReq request = new AuctionDetailReq();

    List<ParmBean> params = new ArrayList<>();
    ParmBean parm = new ParmBean();

    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("auctionId", auctionId);
    parm.setParm(hashMap);
    params.add(parm);

    request.setParams(params);

    RetrofitHolder holder = (RetrofitHolder) model.getRepositoryManager();
    Observable<ResponseBody> body = holder.getApi(Api.class).auctionDetail(
        RequestParams.buildRequestBody(request));
    body.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
          }

          // updatDetail receives the parsed detail message on code 0 with a successful parse, and
          // null in every other case, including a body read failure.
          @Override public void onNext(@NonNull ResponseBody resp) {
            try {
              String result = resp.string();
              int code = ResponseParser.getCode(result);
              AuctionDetailRes res = (AuctionDetailRes) ResponseParser.parse(result, request.getResClass());
              if (code == 0 && res != null) {
                view.updatDetail(res.getMsg());
              }else{
                view.updatDetail(null);
              }
            } catch (IOException e) {
              e.printStackTrace();
              view.updatDetail(null);
            }
          }

          // RxJava does not call onComplete after onError, so loading must also be hidden on this
          // path or the indicator would stay up.
          @Override public void onError(@NonNull Throwable e) {
            view.updatDetail(null);
            view.hideLoading();
          }

          @Override public void onComplete() {
            view.hideLoading();
          }
        });
  }

  /**
   * Requests the explanation text for type "apply". It shows no loading indicator, and the view
   * only hears back on code 0.
   */
  public void loadExplain() {
    CommonReq request = new CommonReq();

    List<ParmBean> params = new ArrayList<>();
    ParmBean parm = new ParmBean();
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("type", "apply");
    parm.setParm(hashMap);
    params.add(parm);
    request.setParams(params);

    RetrofitHolder holder = (RetrofitHolder) model.getRepositoryManager();
    Observable<ResponseBody> body =
        holder.getApi(Api.class).explain(RequestParams.buildRequestBody(request));
    body.subscribeOn(Schedulers.io())
        .observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
          }

          @Override public void onNext(@NonNull ResponseBody result) {
            try {
              String resulteStr = result.string();
              int code = ResponseParser.getCode(resulteStr);
              // On code 0 the whole reply string is parsed as an ExplainBean, and fromJsonOrNull
              // can hand the view null if the JSON does not fit. A non-zero code, any exception or
              // a stream error produces no callback.
              if (code == 0) {
                ExplainBean explainBean =
                    JsonUtils.fromJsonOrNull(resulteStr, ExplainBean.class);
                view.updateData(explainBean);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override public void onError(@NonNull Throwable e) {
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Submits the auction together with its credit type, with the same view-null guard and loading
   * handling as loadAuctionDetail.
   */
  public void requestAuctionSell(int auctionId, String type) {
    IView v = view;
    if (v == null) return;
    view.showLoading(null);

    CommonReq request = new CommonReq();

    List<ParmBean> params = new ArrayList<>();
    ParmBean parm = new ParmBean();

    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("auctionId", auctionId);
    hashMap.put("creditType", type);
    parm.setParm(hashMap);
    params.add(parm);

    request.setParams(params);

    RetrofitHolder holder = (RetrofitHolder) model.getRepositoryManager();
    Observable<ResponseBody> body = holder.getApi(Api.class)
        .myAuctionSell(RequestParams.buildRequestBody(request));
    body.subscribeOn(Schedulers.io())
        .observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
          }

          @Override public void onNext(@NonNull ResponseBody resp) {
            try {
              String result = resp.string();
              int code = ResponseParser.getCode(result);
              // The reply body is not parsed beyond its code, so the view only learns whether the
              // code was 0.
              view.auctionSell(code == 0);
            } catch (IOException e) {
              e.printStackTrace();
              view.auctionSell(false);
            }
          }

          @Override public void onError(@NonNull Throwable e) {
            view.auctionSell(false);
            view.hideLoading();
          }

          @Override public void onComplete() {
            view.hideLoading();
          }
        });
  }

  public void pullOffAuction(int auctionId) {

    IView v = view;
    if (v == null) return;
    view.showLoading(null);

    CommonReq request = new CommonReq();

    List<ParmBean> params = new ArrayList<>();
    ParmBean parm = new ParmBean();

    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("auctionId", auctionId);
    parm.setParm(hashMap);
    params.add(parm);

    request.setParams(params);

    RetrofitHolder holder = (RetrofitHolder) model.getRepositoryManager();
    Observable<ResponseBody> body = holder.getApi(Api.class).auctionPulloff(
        RequestParams.buildRequestBody(request));
    body.subscribeOn(Schedulers.io())
        .observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
          }

          // Passes both the success flag and the server's own message, so the view can show why a
          // pull-off was refused. A read failure or stream error instead gives false with a fixed
          // network-error message.
          @Override public void onNext(@NonNull ResponseBody resp) {
            try {
              String result = resp.string();
              int code = ResponseParser.getCode(result);
              String msg = ResponseParser.getMessage(result);
              view.onPulloff(code == 0, msg);
            } catch (IOException e) {
              e.printStackTrace();
              view.onPulloff(false, "网络异常");
            }
          }

          @Override public void onError(@NonNull Throwable e) {

            view.onPulloff(false, "网络异常");
            view.hideLoading();
          }

          @Override public void onComplete() {
            view.hideLoading();
          }
        });
  }

  /**
   * Returns with no callback and no loading indicator when no user is logged in, because the user
   * id is needed to hash the password.
   */
  public void payAuction(String payType, String serviceType, String serviceId, int couponId,
      String payPwd) {
    PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
    if (userInfo == null) return;
    String intf = payPwd;
    // A non-empty password is replaced by the MD5 of a fixed prefix, the raw password and the user
    // id, and only that hash is put in the map. An empty or null password leaves the paypwd key
    // out entirely.
    if (!TextUtils.isEmpty(intf)) {
      intf = HashUtil.md5("PAY_PASSWORD_SALT_PLACEHOLDER" + payPwd + userInfo.getId());
    }
    PayReq request = new PayReq();

    List<ParmBean> params = new ArrayList<>();
    ParmBean parm = new ParmBean();

    HashMap<String, Object> hashMap = new HashMap<>();
    if (!TextUtils.isEmpty(intf)) {
      hashMap.put("paypwd", intf);
    }
    hashMap.put("payType", payType);
    hashMap.put("serviceType", serviceType);
    hashMap.put("serviceId", serviceId);
    // couponId is always sent, even when it is 0.
    hashMap.put("couponId", couponId);

    parm.setParm(hashMap);
    params.add(parm);

    request.setParams(params);

    // Loading is shown only after the logged-in check, so the early return never leaves the
    // indicator on.
    view.showLoading(null);
    RetrofitHolder holder = (RetrofitHolder) model.getRepositoryManager();
    Observable<ResponseBody> body = holder.getApi(Api.class).startpayv1(
        RequestParams.buildRequestBody(request));
    body.subscribeOn(Schedulers.io())
        .observeOn(MainSchedulers.getMainScheduler())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
          }

          @Override public void onNext(@NonNull ResponseBody resp) {
            try {
              String result = resp.string();

              int code = ResponseParser.getCode(result);
              PayRes res = (PayRes) ResponseParser.parse(result, request.getResClass());
              String msg = ResponseParser.getMessage(result);
              // The first argument is the PayRes message only when the code is 0 and parsing
              // succeeded, otherwise null; the second is the server message either way. For
              // example, code 0 with a parsed reply gives onPay(res.getMsg(), msg), while code 1
              // gives onPay(null, msg).
              view.onPay(code == 0 && res != null ? res.getMsg() : null, msg);
            } catch (IOException e) {
              e.printStackTrace();
              view.onPay(null, "网络异常");
            }
          }

          @Override public void onError(@NonNull Throwable e) {
            view.onPay(null, "网络异常");
            view.hideLoading();
          }

          @Override public void onComplete() {
            view.hideLoading();
          }
        });
  }
}
