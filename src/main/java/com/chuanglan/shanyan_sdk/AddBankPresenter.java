/*
 * Builds request bodies in one shared shape, a CommonReq whose params list holds a single ParmBean
 * carrying a map. It sends them through the Api interface obtained from the repository's
 * RetrofitHolder and reports results to the IAddBankView. Both requests subscribe on the io
 * scheduler and deliver on the main scheduler. Each subscription is handed to addDisposable as
 * soon as it starts. The view receives either parsed data or null, so null is the single failure
 * signal for the screen.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BankListRes;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.bank.IAddBankView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Adds a bank account: loadBankList loads the banks the selector offers, addBank sends the new account. Results
 * reach the view on the main thread.
 */
public class AddBankPresenter extends BasePresenter<IAddBankView, DataRepository> {

    public AddBankPresenter(IAddBankView view, DataRepository model) {
        super(view, model);
    }

    /** Loads the bank list; a failed request hands the view null. */
    public void loadBankList() {
        // The bank list request carries an empty parameter map, still wrapped in the same
        // one-element list that addBank uses.
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(new HashMap<>());
        params.add(parmBean);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getBank(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to addDisposable so that the presenter holds it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody s) {
                        try {
                            // string() reads the whole body, and the IOException it can throw is
                            // reported below as a null list.
                            String jsonStr = s.string();
                            BankListRes res = ResponseParser.parse(jsonStr, BankListRes.class);
                            // The code is read from the raw JSON apart from the parsed object. For
                            // example, code 0 passes res.getMsg() as a raw List, while code 1
                            // passes null.
                            view.updateBankList(ResponseParser.parseCode(jsonStr) == 0 ? (List) res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBankList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and HTTP failures end here and give the view the same null as a
                        // nonzero code.
                        view.updateBankList(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the new account. accTypeFlag gives accType 1 when set and -1 otherwise, as the account
     * list request does. The view gets the server's description on success and null otherwise.
     */
    public void addBank(boolean accTypeFlag, int userId, String openId, String bankName, String bankId,
                  String bankCode, String bankNo, String accName) {
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // For example, accTypeFlag true sends accType 1, and false sends -1.
        parm.put("accType", accTypeFlag ? 1 : -1);
        parm.put("userId", userId);
        parm.put("openId", openId);
        parm.put("bankName", bankName);
        parm.put("bankId", bankId);
        parm.put("bankCode", bankCode);
        parm.put("bankNo", bankNo);
        parm.put("accName", accName);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        // Shown before the request starts and hidden in onError or onComplete.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .addBank(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody s) {
                        try {
                            String jsonStr = s.string();
                            BaseRes res = ResponseParser.parse(jsonStr, BaseRes.class);
                            if (ResponseParser.parseCode(jsonStr) == 0) {
                                // A null description becomes an empty string, so on success the
                                // view never receives null, the value every failure path here
                                // passes.
                                view.addBankResult(res.getDesc() == null ? "" : res.getDesc());
                            } else {
                                // A nonzero code shows the server's description as a short toast
                                // before null is passed.
                                ShortToastHelper.show(res.getDesc());
                                view.addBankResult(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.addBankResult(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Loading must be hidden here too, because under the RxJava contract
                        // onComplete is not called after onError.
                        view.addBankResult(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
