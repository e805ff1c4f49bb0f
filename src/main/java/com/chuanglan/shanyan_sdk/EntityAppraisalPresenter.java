/*
 * Presents entity-appraisal data to a V3IEntityAppraisalView by sending one network request per
 * public method through the Api reached from the model's repository manager. Each method puts its
 * arguments into a map held by a single ParmBean in a one-element list, sets that list on a
 * request object and posts it with RequestParams.buildRequestBody. The request is subscribed on
 * the io scheduler and observed on MainSchedulers.getMainScheduler(). There the observer reads the
 * body, compares the code from ResponseParser.getCode with 0 and calls the matching view method.
 * Every subscription is registered through addDisposable, and loadAppraisalDetail and
 * loadAllClassfy also record theirs in the shared subscription field.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.request.AppraisalDetailReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ExpressReq;
import com.zentarex.yj.common.bean.request.ExpressResultReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.ShippingAddressReq;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.EntityAppraisalDetailRes;
import com.zentarex.yj.common.bean.respose.EntityAppraisalReportRes;
import com.zentarex.yj.common.bean.respose.ExpressRes;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.common.bean.respose.ShippingAddressRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3IEntityAppraisalView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class EntityAppraisalPresenter extends BasePresenter2<V3IEntityAppraisalView, AccountModel> {

  /**
   * view and model are not declared in this class, so they come from BasePresenter2; the
   * constructor only hands rootView and model to it, and every request method reaches getApi by
   * casting model.getRepositoryManager() to RetrofitHolder.
   */
  public EntityAppraisalPresenter(V3IEntityAppraisalView rootView, AccountModel model) {
    super(rootView, model);
  }

  /**
   * Shared by loadAppraisalDetail and loadAllClassfy. Each call overwrites it on subscribe; each
   * call's onError or onComplete removes its own disposable and clears the field only if it still
   * holds that one.
   */
  public Disposable subscription;

  /**
   * Success code compared only in loadEntityAppraisalReport; the other methods compare with the
   * literal 0, which holds the same value, so changing this field alone changes just that one
   * method.
   */
  public final int statusCode = 0;

  /**
   * Sends taskId as an int; the view receives the parsed msg when the code is 0, and null for any
   * other code, a failed read or an error.
   */
  public void loadEntityAppraisalDetail(int taskId) {
    BaseReq req = new CommonReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("taskId", taskId);
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    // Loading is shown before subscribing and hidden in onError or onComplete; an Observable ends
    // with at most one of these, so a finished request hides it once.
    view.showLoading(null);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).qryEntityAppraisalDetail(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              // onSubscribe runs before any other callback, so the disposable is handed to
              // addDisposable before a response can arrive.
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                // The IOException from reading the body is caught here, so it never reaches
                // onError. The view then gets null, and loading is hidden only when the stream
                // completes.
                try {
                  // string() reads the whole body and can be called only once; because onNext runs
                  // after observeOn, this read happens on the scheduler from
                  // MainSchedulers.getMainScheduler() rather than on io.
                  String json = responseBody.string();
                  int code = ResponseParser.getCode(json);
                  EntityAppraisalDetailRes res = (EntityAppraisalDetailRes) ResponseParser.parse(json,
                          (Class<BaseRes>) (Class) EntityAppraisalDetailRes.class);
                  view.updateEntityAppraisalDetail(code == 0 ? res.getMsg() : null);
                } catch (IOException e) {
                  e.printStackTrace();
                  view.updateEntityAppraisalDetail(null);
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                // The view is told null before loading is hidden, the same value it gets for a
                // non-zero code, so both cases look alike to it.
                view.updateEntityAppraisalDetail(null);
                view.hideLoading();
              }

              @Override
              public void onComplete() {
                // For a normal response onComplete follows onNext, so loading hides only after the
                // view has been updated.
                view.hideLoading();
              }
            });
  }

  /**
   * Shows loading, then passes the parsed msg to updateDataAppraisalSuccess for code 0 and null
   * for another code or on error; the disposable is also tracked in subscription.
   */
  public void loadAppraisalDetail(int appraisalId, int auctionId, int type) {
    AppraisalDetailReq req = new AppraisalDetailReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    // String concatenation turns the int into text, so appraisalId 42 is sent as "42", not as a
    // number as taskId is in the other methods.
    paramsMap.put("id", "" + appraisalId);
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    view.showLoading(null);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getAppraisalDetail(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                // Also kept in own so this call's onError or onComplete removes only its own
                // disposable from the presenter's disposables.
                own = d;
                subscription = d;
                addDisposable(d);
              }

              // Field of the anonymous observer, so each call gets its own; onSubscribe sets it
              // before onError or onComplete can read it.
              private Disposable own;

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String data = responseBody.string();
                  int code = ResponseParser.getCode(data);
                  // req can be used inside the observer because it is effectively final; parse is
                  // given the class that req reports.
                  AppraisalDetailRes res = (AppraisalDetailRes) ResponseParser.parse(data, req.getResClass());
                  view.updateDataAppraisalSuccess(code == 0 ? res.getMsg() : null);
                } catch (IOException e) {
                  // A failed read only prints the trace; no view call follows from onNext, and
                  // loading is hidden when the stream ends.
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                view.updateDataAppraisalSuccess(null);
                view.hideLoading();
                removeDisposable(own);
                // Example: if loadAllClassfy subscribed after this call, subscription holds its
                // disposable, the check fails and that newer value stays; if nothing subscribed
                // since, the field is cleared to null.
                if (subscription == own) subscription = null;
              }

              @Override
              public void onComplete() {
                view.hideLoading();
                removeDisposable(own);
                if (subscription == own) subscription = null;
              }
            });
  }

  /**
   * Shows no loading and sets no params on the request; the view gets (true, msg) for code 0 and
   * (false, null) for any other code or on error.
   */
  public void loadAllClassfy() {
    AllClassfyReq req = new AllClassfyReq();
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getAllClassfy(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler()).subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                // Same pattern as loadAppraisalDetail: own lets the end callbacks remove just this
                // disposable and clear subscription only when no later call replaced it.
                own = d;
                subscription = d;
                addDisposable(d);
              }

              private Disposable own;

              @Override
              public void onNext(@NonNull ResponseBody body) {
                try {
                  String json = body.string();
                  int code = ResponseParser.getCode(json);
                  AllClassfyRes res = (AllClassfyRes) ResponseParser.parse(json, req.getResClass());
                  if (code == 0) {
                    view.onAllClassfyResult(true, res.getMsg());
                  } else {
                    view.onAllClassfyResult(false, null);
                  }
                } catch (IOException e) {
                  // A failed read prints the trace and calls no view method, so onAllClassfyResult
                  // is not called for that response.
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                view.onAllClassfyResult(false, null);
                removeDisposable(own);
                if (subscription == own) subscription = null;
              }

              @Override
              public void onComplete() {
                // No view call here; the result was already delivered from onNext.
                removeDisposable(own);
                if (subscription == own) subscription = null;
              }
            });
  }

  /**
   * declaredPrice uses -1 as its cutoff: 0 or 500 adds backDeliverInsureFee, while -1 or lower
   * leaves the key out. The other five arguments always go into the map, even a null expressType
   * or expressNo.
   */
  public void deliverGoods(int taskId, int addressId, String expressType, String expressNo, int classfyId, long declaredPrice) {
    BaseReq req = new CommonReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("taskId", taskId);
    paramsMap.put("addressId", addressId);
    paramsMap.put("expressType", expressType);
    paramsMap.put("expressNo", expressNo);
    paramsMap.put("classfyId", classfyId);
    // the insured fee is only sent when one is given
    if (declaredPrice > -1) {
      paramsMap.put("backDeliverInsureFee", declaredPrice);
    }
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    view.showLoading(null);

    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).entityAppraisalDeliver(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String json = responseBody.string();
                  int code = ResponseParser.getCode(json);
                  // The server's message is passed on for both outcomes, so the view gets it
                  // whether the code is 0 or not.
                  view.onSendGoods(code == 0, ResponseParser.getMessage(json));
                } catch (IOException e) {
                  e.printStackTrace();
                  // Unlike most of the other methods here, a read failure still reports failure to
                  // the view, with the same fixed error text that onError uses.
                  view.onSendGoods(false, "网络异常");
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                view.onSendGoods(false, "网络异常");
                view.hideLoading();
              }

              @Override
              public void onComplete() {
                view.hideLoading();
              }
            });
  }

  /**
   * Same flow as deliverGoods with only taskId sent; the outcome and server message go to
   * onBackComplete, and a read failure or error reports false with the fixed error text.
   */
  public void confirmReceive(int taskId) {
    BaseReq req = new CommonReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("taskId", taskId);
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    view.showLoading(null);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).entityAppraisalConfirmRecv(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {

              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String json = responseBody.string();
                  int code = ResponseParser.getCode(json);
                  view.onBackComplete(code == 0, ResponseParser.getMessage(json));
                } catch (IOException e) {
                  e.printStackTrace();
                  view.onBackComplete(false, "网络异常");
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                view.onBackComplete(false, "网络异常");
                view.hideLoading();
              }

              @Override
              public void onComplete() {
                view.hideLoading();
              }
            });
  }

  /**
   * Sends only expressName; the view gets the parsed msg only for code 0, no call for any other
   * code or a failed read, and null on error.
   */
  public void loadExpress(String expressName) {
    ExpressReq req = new ExpressReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("expressName", expressName);
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    view.showLoading(null);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserGetExpress(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String data = responseBody.string();
                  int code = ResponseParser.getCode(data);
                  ExpressRes res = (ExpressRes) ResponseParser.parse(data, req.getResClass());
                  if (code == 0) view.onExpress(res.getMsg());
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                view.onExpress(null);
                view.hideLoading();
              }

              @Override
              public void onComplete() {
                view.hideLoading();
              }
            });
  }

  public void loadAllExpress() {
    ExpressReq req = new ExpressReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("pgNo", 1);
    // pgNo 1 and num 100 are fixed values, so every call sends the same request.
    paramsMap.put("num", 100);
    paramsMap.put("expressName", "");
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    view.showLoading(null);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserGetExpress(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String data = responseBody.string();
                  int code = ResponseParser.getCode(data);
                  ExpressRes res = (ExpressRes) ResponseParser.parse(data, req.getResClass());
                  if (code == 0) {
                    // The list is stored in UserCache before the view is told, so the cache
                    // already holds it when onAllExpress runs.
                    UserCache.getInstance().setAllExpress(res.getMsg());
                    view.onAllExpress(res.getMsg());
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                // An error only hides loading; onAllExpress is not called and setAllExpress is not
                // reached, so this call leaves the cache as it was.
                view.hideLoading();
              }

              @Override
              public void onComplete() {
                view.hideLoading();
              }
            });
  }

  /**
   * Shows no loading. expressNo, expressName and phone go to the server; key is never sent and
   * only travels back with the result to onExpressData.
   */
  public void queryExpressInfo(String expressNo, String expressName, String phone, final String key) {
    ExpressResultReq req = new ExpressResultReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("expressNo", expressNo);
    paramsMap.put("expressName", expressName);
    paramsMap.put("phone", phone);
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionOrderExpressInfo(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String data = responseBody.string();
                  int code = ResponseParser.getCode(data);
                  ExpressResultRes res = (ExpressResultRes) ResponseParser.parse(data, req.getResClass());
                  // This is the only path that reaches the view: code 0 with a non-null msg passes
                  // msg.getResult(), while a null msg, another code, a read failure or an error
                  // end without a view call.
                  if (code == 0 && res.getMsg() != null) view.onExpressData(res.getMsg().getResult(), key);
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

  /**
   * Shows no loading and sends only classfyId. onPlatformAddress gets (true, msg) for code 0 with
   * a msg, and (false, null) for code 0 without one or on error; another code makes no call.
   */
  public void loadOfflineAddress(int classfyId) {
    ShippingAddressReq req = new ShippingAddressReq();
    List<ParmBean> listParm = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("classfyId", classfyId);
    parmBean.setParm(paramsMap);
    listParm.add(parmBean);
    req.setParams(listParm);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).queryOfflineAddress(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(@NonNull ResponseBody responseBody) {
                try {
                  String data = responseBody.string();
                  int code = ResponseParser.getCode(data);
                  ShippingAddressRes res = (ShippingAddressRes) ResponseParser.parse(data, req.getResClass());
                  if (code == 0) {
                    if (res.getMsg() != null) {
                      view.onPlatformAddress(true, res.getMsg());
                    } else {
                      view.onPlatformAddress(false, null);
                    }
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
                view.onPlatformAddress(false, null);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * Loads an entity appraisal report by task id and passes it to the view through updateData.
   * Sends taskId in a single parameter entry. Loading is shown before the request and hidden on
   * completion or on error.
   */
  public void loadEntityAppraisalReport(String taskId) {
    // taskId is a String here while the other task requests take an int; it goes into the map as
    // given.
    BaseReq req = new CommonReq();
    List<ParmBean> parmBeanList = new ArrayList<>();
    ParmBean parmBean = new ParmBean();
    HashMap<String, Object> parm = new HashMap<>();
    parm.put("taskId", taskId);
    parmBean.setParm(parm);
    parmBeanList.add(parmBean);
    req.setParams(parmBeanList);

    view.showLoading(null);
    ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).qryEntityAppraisalReport(RequestParams.buildRequestBody(req))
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
                  String data = responseBody.string();
                  int responseCode = ResponseParser.getCode(data);
                  EntityAppraisalReportRes res = ResponseParser.parse(data, EntityAppraisalReportRes.class);
                  // Success is checked against statusCode, which is 0, rather than a literal; any
                  // other code gives the view null.
                  view.updateData(responseCode == statusCode ? res.getMsg() : null);
                } catch (IOException e) {
                  // A failed read prints the trace without calling updateData; loading is hidden
                  // when the stream ends.
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(@NonNull Throwable e) {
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
