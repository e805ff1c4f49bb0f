/*
 * Fetches and deletes a user's bound bank accounts over the network and reports results to an
 * IBindBankView. Each method wraps its arguments in a single ParmBean map inside a CommonReq and
 * sends it through the Api interface taken from the model's repository manager. The call runs on
 * the IO scheduler, and its callbacks arrive on the main scheduler. Each subscription's Disposable
 * is handed to addDisposable in the base presenter. However a call ends, the view's loading
 * indicator is hidden in onError or onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.BindBankRes;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.bank.IBindBankView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class BindBankPresenter extends BasePresenter<IBindBankView, AccountModel> {


    public BindBankPresenter(IBindBankView view, AccountModel account) {
        super(view, account);
    }

    public void loadBindBankList(int userId, boolean accTypeFlag) {
        // Skips the request when no view is attached, since every callback below writes to view.
        if (view == null) {
            return;
        }
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", userId);
        // accType is sent as 1 when the flag is true and -1 otherwise; for example, accTypeFlag
        // false with userId 42 sends userId 42 and accType -1.
        parm.put("accType", accTypeFlag ?1: -1);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getBindBank(RequestParams.buildRequestBody(request))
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
                            // If reading the body throws IOException, it is printed and the view
                            // gets a null list; onComplete still hides loading.
                            String jsonStr = s.string();

                            BindBankRes  bean = ResponseParser.parse(jsonStr, BindBankRes.class);
                            // A body that parses to null yields a null list, the same value the
                            // view gets after a read or network failure, so the view must treat
                            // null as no data.
                            view.updateBindBankList(bean != null ? bean.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBindBankList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Rx ends a stream with either onError or onComplete, never both, so
                        // between these two places loading is hidden exactly once per call.
                        view.updateBindBankList(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }



    public void deleteBankAccount(int accountId) {
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("accountId", accountId);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .deleteBank(RequestParams.buildRequestBody(request))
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
                            // Success is judged by the numeric business code read from the raw
                            // JSON, with 0 meaning success, while the message comes from the
                            // parsed desc field; a body whose desc cannot be parsed still reports
                            // the code's result, with a null message.
                            int businessCode = ResponseParser.parseCode(jsonStr);
                            view.deleteResult(businessCode == 0, res != null ? res.getDesc() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Read failures and transport failures both report false with the same
                            // fixed network-error text.
                            view.deleteResult(false, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.deleteResult(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
