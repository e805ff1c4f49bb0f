/*
 * Drives the shipping and return screens of an application flow: it fetches application details,
 * courier lists, tracking results and the user's default address, and submits return confirmation
 * and shipment data. Every method builds a request whose params list holds one ParmBean wrapping a
 * key-value map, posts it through the Api obtained from the model's RetrofitHolder, runs the call
 * on the IO scheduler and delivers callbacks on the main scheduler. Responses are read once as a
 * string, the numeric code is checked against 0, and results go to IProgressView callbacks.
 * loadAllExpress also stores the courier list in UserCache.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ExpressReq;
import com.zentarex.yj.common.bean.request.ExpressResultReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ApplyYoupinDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.ExpressRes;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.common.bean.respose.ShippingAddressRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.applyauction.progress.IProgressView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ExpressPresenter extends BasePresenter2<IProgressView, AccountModel> {

    public ExpressPresenter(IProgressView view, AccountModel accountModel) {
        super(view, accountModel);
    }

    /**
     * Passes the parsed msg to updateData when code is 0 and null otherwise.
     */
    public void loadApplyDetail(int taskId, int applyId){
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("taskId", taskId);
        parm.put("applyId", applyId);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        // Loading is shown before subscribing and hidden again in onComplete or onError.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .youpinApplyDetail(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Every request hands its Disposable to addDisposable from BasePresenter2,
                        // as each method below does.
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            // The body is read into a string once and reused for both getCode and
                            // parse, because an OkHttp ResponseBody can be consumed only once.
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            // The raw Class cast lets a subclass literal be passed where
                            // Class<BaseRes> is expected, since Class<ApplyYoupinDetailRes> is not
                            // a Class<BaseRes> under Java generics.
                            ApplyYoupinDetailRes res = (ApplyYoupinDetailRes) ResponseParser.parse(data,
                                    (Class<BaseRes>) (Class) ApplyYoupinDetailRes.class);
                            view.updateData(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors send null just as a non-zero code does, so the view cannot tell
                        // the two apart.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Looks up tracking information for one shipment. Unlike most methods here it shows no loading
     * indicator, and it calls the view only on success.
     */
    public void queryExpressInfo(String expressNO, String expressName, String phone){
        ExpressResultReq request = new ExpressResultReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("expressNo", expressNO);
        parm.put("expressName", expressName);
        parm.put("phone", phone);

        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionOrderExpressInfo(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            // The response type comes from the request object through getResClass
                            // rather than from a class literal.
                            ExpressResultRes res = (ExpressResultRes) ResponseParser.parse(data, request.getResClass());
                            // onExpressData is called only for code 0 with a non-null msg. Any
                            // other outcome, including onError below, leaves the view untouched.
                            if (code == 0 && res.getMsg() != null) {
                                view.onExpressData(res.getMsg().getResult());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    // No loading indicator was shown for this call, so completion and errors need
                    // no cleanup here.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the courier list with pgNo 1, num 100 and an empty expressName, caches it in
     * UserCache and hands it to onAllExpress.
     */
    public void loadAllExpress(){
        ExpressReq request = new ExpressReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("pgNo", 1);
        parm.put("num", 100);
        parm.put("expressName", "");
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserGetExpress(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            ExpressRes res = (ExpressRes) ResponseParser.parse(data, request.getResClass());
                            if(code == 0){
                                // The cache is written before onAllExpress runs, so anything the
                                // view reads from UserCache during that callback already sees the
                                // new list.
                                UserCache.getInstance().setAllExpress(res.getMsg());
                                view.onAllExpress(res.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure only the loading indicator is hidden. onAllExpress is not called
                    // and the cached list keeps its previous value.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Searches couriers by expressName on the same endpoint as loadAllExpress, sending only the
     * name with no paging keys. It reports to onExpress and leaves UserCache alone.
     */
    public void loadExpress(String expressName){
        ExpressReq request = new ExpressReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("expressName", expressName);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);

        // Loading is shown before the call and hidden in onComplete or after onError reports null.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserGetExpress(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            ExpressRes res = (ExpressRes) ResponseParser.parse(data, request.getResClass());
                            // Non-zero codes produce no onExpress call, while onError below calls
                            // onExpress(null), so the view sees null only for transport errors.
                            if(code == 0){
                                view.onExpress(res.getMsg());
                            }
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

    /**
     * Fetches the default shipping address for userId without a loading indicator.
     */
    public void queryDefaultAddress(int userId){
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", userId);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .liveUserAddress(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            ShippingAddressRes res = (ShippingAddressRes) ResponseParser.parse(data,
                                    (Class<BaseRes>) (Class) ShippingAddressRes.class);
                            // For code 0 msg is passed as is, even when it is null. A non-zero
                            // code or an error gives null, so the view must accept null in either
                            // case.
                            view.queryDefaultAddress(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.queryDefaultAddress(null);
                    }

                    // No loading was shown for this request, so completion needs no cleanup.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirms the return for applyId. onBackComplete gets true only for code 0.
     */
    public void confirmBack(int applyId){
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("applyId", applyId);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .youpinApplyBackConfirm(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            // getMessage reads the server's message from the same string as the
                            // code, so a failure code still carries its text to the view.
                            view.onBackComplete(code == 0, ResponseParser.getMessage(data));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors report false with a fixed network-error message instead
                        // of a server message.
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
     * Submits shipment details for applyId. The result reaches onSendGoods as success when code is
     * 0, together with the server message.
     */
    public void sendGoods(int applyId, String expressCompanyName, String expressNo, int addressId){
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("applyId", applyId);
        parm.put("addressId", addressId);
        // The caller's company name goes out under the key expressType, alongside expressNo and
        // the chosen addressId.
        parm.put("expressType", expressCompanyName);
        parm.put("expressNo", expressNo);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .youpinApplySendExpress(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ExpressPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            view.onSendGoods(code == 0, ResponseParser.getMessage(data));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Mirrors confirmBack: errors report false with the fixed network-error
                        // text, then hide loading.
                        view.onSendGoods(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
